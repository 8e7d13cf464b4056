// Stand-in for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED: the "suspended" sentinel.
package unnamed;

public final class CoroutineMarkers {
    public static final Object COROUTINE_SUSPENDED = new Object() {
        @Override
        public String toString() {
            return "COROUTINE_SUSPENDED";
        }
    };

    private CoroutineMarkers() {
    }
}
