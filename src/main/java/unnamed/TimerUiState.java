/*
 * Bundles the timer phase, current scramble, recorded solves, last time, chosen solve, share
 * request and pending message for the screen. Each with* method replaces one or two fields and
 * keeps the rest, so chains such as withPhase(...).withSolves(...) build the next state in steps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Immutable screen state; every change makes a copy through the with* methods.
public final class TimerUiState {
    public enum IdlePhase { INSTANCE }

    public final Object phase; // IdlePhase.INSTANCE or a RunningPhase
    public final String scramble;
    public final List<SolveRecord> solves;
    public final long lastMillis; // the time shown while idle
    public final SolveRecord selectedSolve;
    public final boolean sharing;
    public final String message;

    public TimerUiState(Object phase, String scramble, List<SolveRecord> solves, long lastMillis, SolveRecord selectedSolve, boolean sharing, String message) {
        this.phase = phase;
        this.scramble = scramble;
        // A private unmodifiable copy: later changes to the caller's list never reach this state,
        // and nothing can change it through solves.
        this.solves = Collections.unmodifiableList(new ArrayList<>(solves));
        this.lastMillis = lastMillis;
        this.selectedSolve = selectedSolve;
        this.sharing = sharing;
        this.message = message;
    }

    public boolean running() {
        return phase instanceof RunningPhase;
    }

    /**
     * A new list on each call, in solve order, oldest first, since solves are only ever appended.
     */
    public List<Long> times() {
        List<Long> times = new ArrayList<>();
        for (SolveRecord s : solves) times.add(s.millis);
        return times;
    }

    /**
     * Also replaces lastMillis, so a stop records the finished time while a start passes the old
     * one back.
     */
    public TimerUiState withPhase(Object p, long last) {
        return new TimerUiState(p, scramble, solves, last, selectedSolve, sharing, message);
    }

    public TimerUiState withScramble(String s) {
        return new TimerUiState(phase, s, solves, lastMillis, selectedSolve, sharing, message);
    }

    public TimerUiState withSolves(List<SolveRecord> s) {
        return new TimerUiState(phase, scramble, s, lastMillis, selectedSolve, sharing, message);
    }

    public TimerUiState withSelection(SolveRecord s, boolean share) {
        return new TimerUiState(phase, scramble, solves, lastMillis, s, share, message);
    }

    public TimerUiState withMessage(String m) {
        return new TimerUiState(phase, scramble, solves, lastMillis, selectedSolve, sharing, m);
    }
}
