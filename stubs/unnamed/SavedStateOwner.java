// Stand-in for androidx.savedstate.SavedStateRegistryOwner with its androidx.lifecycle.LifecycleRegistry.
package unnamed;

import java.util.ArrayList;

public class SavedStateOwner {
    private final Lifecycle lifecycle = new Lifecycle();

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public static final class Lifecycle {
        public LifecycleState state = LifecycleState.INITIALIZED;
        public final ArrayList<LifecycleCallback> observers = new ArrayList<>();

        /**
         * No catch-up: LifecycleRegistry replays events to bring new observers to the current
         * state.
         */
        public void addObserver(LifecycleCallback observer) {
            observers.add(observer);
        }

        // Moves to the event's state, then tells every observer.
        public void handleEvent(LifecycleEvent event) {
            state = event.targetState();
            for (LifecycleCallback o : new ArrayList<>(observers)) o.onStateChanged(event);
        }
    }
}
