// Stand-in for Compose's RoundedCornerShape(size: Dp) factory.
package unnamed;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static CornerSize4 of(float radius) {
        FixedCornerSize c = new FixedCornerSize(radius);
        return new CornerSize4(c, c, c, c);
    }
}
