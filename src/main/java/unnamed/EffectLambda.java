/*
 * Carries one of two effect bodies chosen by kind; each public constructor fills only the fields
 * its kind reads and leaves the rest null.
 */
package unnamed;

// Kind 13: runs the collector into the screen's state. Kind 8: shows the state's message in the
// snackbar once, then has the view model consume it.
public final class EffectLambda implements SuspendBlock {
    private final SuspendBlock collect;
    private final SnackbarHostStateRef hostState;
    private final TimerViewModel viewModel;
    private final MutableStateRef state;
    private final byte kind;

    public EffectLambda(SuspendBlock collect, MutableStateRef state, ContinuationRef continuation, byte kind) {
        this(collect, null, null, state, kind);
    }

    public EffectLambda(SnackbarHostStateRef hostState, TimerViewModel viewModel, MutableStateRef state, ContinuationRef continuation, byte kind) {
        this(null, hostState, viewModel, state, kind);
    }

    private EffectLambda(SuspendBlock collect, SnackbarHostStateRef hostState, TimerViewModel viewModel, MutableStateRef state, byte kind) {
        this.collect = collect;
        this.hostState = hostState;
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Kind 13 hands the screen state itself to the collector as its second argument.
        if (kind == 13) return collect.invoke(scope, state);
        String message = ((TimerUiState) state.getValue()).message;
        // Consuming clears the message in the view model's state, so a later run reads null and
        // the same text is not shown twice.
        if (message != null) {
            hostState.showSnackbar(message);
            viewModel.consumeMessage();
        }
        return UnitResult.INSTANCE;
    }
}
