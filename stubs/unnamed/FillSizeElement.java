// Stand-in for Compose's FillElement: fillMaxWidth/fillMaxHeight/fillMaxSize (fraction 1).
package unnamed;

public final class FillSizeElement implements UiModifier {
    public final FillDirection direction;
    /**
     * Fixed at 1 in this stub; Compose's FillElement keeps whatever fraction fillMax* was given.
     */
    public final float fraction = 1.0f;

    public FillSizeElement(FillDirection direction) {
        this.direction = direction;
    }

    @Override
    public String toString() {
        String axis = direction == FillDirection.Horizontal ? "Width" : direction == FillDirection.Vertical ? "Height" : "Size";
        return "fillMax" + axis + "(" + fraction + ")";
    }
}
