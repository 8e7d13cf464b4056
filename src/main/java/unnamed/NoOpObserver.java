/*
 * Implements the event listener with a body that ignores every event it gets.
 */
package unnamed;

public final class NoOpObserver implements EventListener {
    @Override
    public final void onEvent(ListenerEvent event) {
    }
}
