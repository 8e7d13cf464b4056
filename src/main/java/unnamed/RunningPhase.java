package unnamed;

// The timer phase while running, from startedAt (SystemClock.elapsedRealtime()).
public final class RunningPhase {
    public final long startedAt;

    public RunningPhase(long startedAt) {
        this.startedAt = startedAt;
    }
}
