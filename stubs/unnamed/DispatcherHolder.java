// Stand-in for kotlinx.coroutines Dispatchers (DEFAULT is the EmptyCoroutineContext that collectAsState uses).
package unnamed;

public final class DispatcherHolder implements TaskContext {
    public static final DispatcherHolder DEFAULT = new DispatcherHolder();
}
