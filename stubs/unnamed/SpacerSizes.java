// Stand-in for Compose's Modifier.width(dp) builder used by Spacers.
package unnamed;

public final class SpacerSizes {
    private SpacerSizes() {
    }

    public static UiModifier width(float width) {
        return new SizeConstraintElement(width, width, 10);
    }
}
