// Stand-in for Compose's draw parameters (DrawScope) handed to a draw callback.
package unnamed;

public interface DrawInfo {
}
