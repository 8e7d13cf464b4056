/*
 * Labels the toggle by its flag: Stop while it is set, Start otherwise.
 */
package unnamed;

// toggleButton's content: what a tap will do.
public final class ToggleContentLambda implements BinaryFunction {
    private final boolean selected;

    public ToggleContentLambda(byte kind, boolean selected) {
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiFactory.text(selected ? "Stop" : "Start", (ComposerRef) composer);
        return UnitResult.INSTANCE;
    }
}
