// Stand-in for Compose UI's internal error helpers: throws IllegalStateException.
package unnamed;

public final class NodeErrors {
    private NodeErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
