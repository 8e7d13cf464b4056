// Stand-in for kotlin.UninitializedPropertyAccessException.
package unnamed;

public class LateinitException extends RuntimeException {
    public LateinitException(String message) {
        super(message);
    }
}
