package unnamed;

// toggleButton's semantics block: marks the button selected or not.
public final class SemanticsLambda implements Action1 {
    private final boolean selected;

    public SemanticsLambda(boolean selected) {
        this.selected = selected;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsConfig) receiver).set(PropertyKeys.SELECTED, selected);
        return UnitResult.INSTANCE;
    }
}
