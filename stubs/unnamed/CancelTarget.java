// Stand-in for a cancellable continuation/job: cancel(cause) marks it cancelled once and runs its handlers.
package unnamed;

import java.util.ArrayList;

public class CancelTarget {
    public boolean cancelled;
    public Throwable cause;
    private final ArrayList<Action1> handlers = new ArrayList<>();

    public void invokeOnCancellation(Action1 handler) {
        handlers.add(handler);
    }

    public void cancel(Throwable cause) {
        if (cancelled) return;
        cancelled = true;
        this.cause = cause;
        for (Action1 h : handlers) h.invoke(cause);
    }
}
