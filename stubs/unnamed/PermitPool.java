// Stand-in for kotlinx.coroutines.sync.Semaphore: a fixed number of permits.
package unnamed;

public class PermitPool {
    public final int permits;
    public int available;

    public PermitPool(int permits) {
        this.permits = permits;
        this.available = permits;
    }

    /**
     * Lacks acquire; release throws unless available is lowered.
     */
    public synchronized void release() {
        if (available >= permits) throw new IllegalStateException("The number of released permits cannot be greater than " + permits);
        available++;
    }
}
