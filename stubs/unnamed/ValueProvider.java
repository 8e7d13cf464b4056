// Stand-in for a saveable value provider (() -> Any?).
package unnamed;

public interface ValueProvider extends Action0 {
}
