/*
 * Stores one timerScreen call's view model, transforms and flags so the composer can repeat just
 * that call; invoke passes the saved flags with bit 0 set and ignores the flags it receives.
 */
package unnamed;

// Restart block of ComposeUtils.timerScreen.
public final class TimerScreenRecompose implements BinaryFunction {
    private final TimerViewModel viewModel;
    private final TransformPair transforms;
    private final int changed;

    public TimerScreenRecompose(TimerViewModel viewModel, TransformPair transforms, int changed, byte kind) {
        this.viewModel = viewModel;
        this.transforms = transforms;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUtils.timerScreen(viewModel, transforms, (ComposerRef) composer, this.changed | 1);
        return UnitResult.INSTANCE;
    }
}
