/*
 * Does nothing while idle; while running it writes the clock into now at once, then each run posts
 * the same Runnable again 16 ms later through the scope.
 */
package unnamed;

import android.os.SystemClock;

// While the timer runs, moves the time state about once a frame.
public final class TickEffectLambda implements SuspendBlock {
    private final MutableStateRef uiState;
    private final LongStateRef now;

    public TickEffectLambda(MutableStateRef uiState, LongStateRef now, ContinuationRef continuation, byte kind) {
        this.uiState = uiState;
        this.now = now;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!((TimerUiState) uiState.getValue()).running()) return UnitResult.INSTANCE;
        ScopeRef taskScope = (ScopeRef) scope;
        new Runnable() {
            @Override
            public void run() {
                now.setLongValue(SystemClock.elapsedRealtime());
                // this is the anonymous Runnable, so each tick schedules exactly one next tick.
                taskScope.post(this, 16);
            }
        }.run();
        return UnitResult.INSTANCE;
    }
}
