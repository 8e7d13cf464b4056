package unnamed;

import java.util.List;

// The dialog's confirm button: clears the solves (and the screen's list of their times), drops any
// shown snackbar so the view model's message shows next, and hides the dialog.
public final class ConfirmButtonLambda implements BinaryFunction {
    private final List shownTimes;
    private final TimerViewModel viewModel;
    private final SnackbarHostStateRef hostState;
    private final MutableStateRef dialogVisible;

    public ConfirmButtonLambda(List shownTimes, TimerViewModel viewModel, SnackbarHostStateRef hostState, MutableStateRef dialogVisible) {
        this.shownTimes = shownTimes;
        this.viewModel = viewModel;
        this.hostState = hostState;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((ComposerRef) composer).emit("Button", "Clear", () -> {
            hostState.dismiss();
            shownTimes.clear();
            viewModel.clearSolves();
            dialogVisible.setValue(Boolean.FALSE);
            return UnitResult.INSTANCE;
        }, EmptyModifier.INSTANCE);
        return UnitResult.INSTANCE;
    }
}
