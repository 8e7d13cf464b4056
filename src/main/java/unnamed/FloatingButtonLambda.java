/*
 * Reads whether the timer runs from the screen state and draws the toggle with that value; the
 * click acts on the value read at this composition.
 */
package unnamed;

// The scaffold's floating action button: the start/stop toggle; starting brings the timer section forward.
public final class FloatingButtonLambda implements BinaryFunction {
    private final TimerViewModel viewModel;
    private final IntStateRef selectedTab;
    private final MutableStateRef uiState;

    public FloatingButtonLambda(TimerViewModel viewModel, IntStateRef selectedTab, MutableStateRef uiState, byte kind) {
        this.viewModel = viewModel;
        this.selectedTab = selectedTab;
        this.uiState = uiState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        boolean running = ((TimerUiState) uiState.getValue()).running();
        ComposeUtils.toggleButton(running, () -> {
            // Only a start switches to section 0 so the running time is on screen; stopping leaves
            // the section as it is.
            if (!running) selectedTab.setIntValue(0);
            viewModel.toggleTimer();
            return UnitResult.INSTANCE;
        }, (ComposerRef) composer, 0);
        return UnitResult.INSTANCE;
    }
}
