// Stand-in for kotlinx.coroutines.CoroutineScope as the screen sees it.
package unnamed;

public interface ScopeRef {
    void post(Runnable r, long delayMillis);
    boolean isActive();
    void cancel();
    void onCancel(Runnable r);
}
