// Stand-in for a listener of observable events (NoOpObserver implements it).
package unnamed;

public interface EventListener {
    void onEvent(ListenerEvent event);
}
