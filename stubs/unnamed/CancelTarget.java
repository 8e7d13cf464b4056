// Stand-in for a cancellable continuation/job: cancel(cause) marks it cancelled, with its cause.
package unnamed;

public class CancelTarget {
    public boolean cancelled;
    public Throwable cause;

    public void cancel(Throwable cause) {
        cancelled = true;
        this.cause = cause;
    }
}
