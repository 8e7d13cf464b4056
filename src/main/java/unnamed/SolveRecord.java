/*
 * One recorded solve: its time in ms and the scramble it was timed on.
 */
package unnamed;

public final class SolveRecord {
    public final long millis;
    public final String scramble;

    public SolveRecord(long millis, String scramble) {
        this.millis = millis;
        this.scramble = scramble;
    }

    /**
     * Two lines; 12345 ms gives Solve: 12.34, then the scramble line.
     */
    public String shareText() {
        return "Solve: " + TimeFormat.formatMillis(millis) + "\nScramble: " + scramble;
    }
}
