// Stand-in for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED: the "suspended" sentinel.
package unnamed;

public final class CoroutineMarkers {
    public static final Object COROUTINE_SUSPENDED = new Object();

    private CoroutineMarkers() {
    }
}
