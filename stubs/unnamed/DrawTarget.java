// Stand-in for Compose's draw target (Canvas) handed to a draw callback.
package unnamed;

public interface DrawTarget {
}
