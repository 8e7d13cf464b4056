/*
 * Saves one toggleButton call's flag, click action and flags; invoke repeats that call with bit 0
 * of the saved flags set and ignores the flags it is given.
 */
package unnamed;

// Restart block of ComposeUtils.toggleButton.
public final class ToggleRecompose implements BinaryFunction {
    private final boolean selected;
    private final Action0 onClick;
    private final int changed;

    public ToggleRecompose(boolean selected, Action0 onClick, int changed) {
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUtils.toggleButton(selected, onClick, (ComposerRef) composer, this.changed | 1);
        return UnitResult.INSTANCE;
    }
}
