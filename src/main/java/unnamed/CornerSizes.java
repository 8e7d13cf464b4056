/*
 * Builds four-corner size values: a shared constant with every corner at relative 50, and a
 * factory that gives all four corners one fixed size.
 */
package unnamed;

public abstract class CornerSizes {
    public static final CornerSize4 FULLY_ROUNDED;

    static {
        RelativeCornerSize half = new RelativeCornerSize(50.0f);
        FULLY_ROUNDED = new CornerSize4(half, half, half, half);
    }

    public static final CornerSize4 createCornerSize(float size) {
        FixedCornerSize corner = new FixedCornerSize(size);
        return new CornerSize4(corner, corner, corner, corner);
    }
}
