/*
 * Owns the screen state as one value in uiState and changes it only by building a new TimerUiState
 * and setting it. Timer taps, solve selection, sharing, clearing and message consumption each read
 * the current state, derive the next one and publish it; the share step also starts an Android
 * chooser.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class TimerViewModel {
    public final StateFlowHolder uiState;
    // Set by the activity; finishShare starts the share sheet from it.
    public Context context;
    private final Random random = new Random();

    public TimerViewModel() {
        uiState = new StateFlowHolder(new TimerUiState(TimerUiState.IdlePhase.INSTANCE, newScramble(), new ArrayList<>(), 0L, null, false, null));
    }

    public TimerUiState state() {
        return (TimerUiState) uiState.getValue();
    }

    private void set(TimerUiState s) {
        uiState.setValue(s);
    }

    /**
     * Twenty random turns from the one shared generator, as notation text.
     */
    public String newScramble() {
        return Scramble.random(random, 20).toString();
    }

    // The start/stop tap: starts when idle; when running records the solve and deals a new scramble.
    public void toggleTimer() {
        TimerUiState s = state();
        long now = SystemClock.elapsedRealtime();
        if (!s.running()) {
            set(s.withPhase(new RunningPhase(now), s.lastMillis));
            return;
        }
        // Elapsed since the start: started at 10000 and stopped at 22345 gives 12345 ms, shown as
        // 12.34.
        long millis = now - ((RunningPhase) s.phase).startedAt;
        List<SolveRecord> solves = new ArrayList<>(s.solves);
        // The solve keeps the scramble it was timed on; the new scramble is dealt only in the next
        // state.
        solves.add(new SolveRecord(millis, s.scramble));
        set(s.withPhase(TimerUiState.IdlePhase.INSTANCE, millis).withSolves(solves).withScramble(newScramble()));
    }

    /**
     * index must lie inside solves, or get throws; the share flag is reset.
     */
    public void selectSolve(int index) {
        set(state().withSelection(state().solves.get(index), false));
    }

    public void requestShare() {
        set(state().withSelection(state().selectedSolve, true));
    }

    /**
     * Clears the share request before opening the chooser; context must already be set, as
     * startActivity is called on it.
     */
    public void finishShare(String text) {
        set(state().withSelection(state().selectedSolve, false));
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(send, null));
    }

    public void closeSolveDetails() {
        set(state().withSelection(null, false));
    }

    public void clearSolves() {
        // Counted before clearing: 1 gives Cleared 1 solve, 3 gives Cleared 3 solves; the
        // selection goes too, since its solve is gone.
        int count = state().solves.size();
        set(state().withSolves(new ArrayList<>()).withSelection(null, false).withMessage("Cleared " + count + (count == 1 ? " solve" : " solves")));
    }

    /**
     * Setting null stops the snackbar effect from showing the same message again.
     */
    public void consumeMessage() {
        set(state().withMessage(null));
    }
}
