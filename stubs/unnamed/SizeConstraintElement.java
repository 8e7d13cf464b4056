// Stand-in for Compose's SizeElement: min/max width and height in dp (NaN = unspecified).
package unnamed;

public final class SizeConstraintElement implements UiModifier {
    public final float minWidth, minHeight, maxWidth, maxHeight;

    public SizeConstraintElement(float minWidth, float minHeight, float maxWidth, float maxHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    // Kotlin default-argument form: mask bits 1, 2, 4, 8 mark minWidth, minHeight, maxWidth,
    // maxHeight as defaulted (unspecified); the given values fill the others in order.
    public SizeConstraintElement(float first, float second, int defaultsMask) {
        float[] v = new float[4];
        float[] given = {first, second};
        for (int i = 0, g = 0; i < 4; i++) v[i] = (defaultsMask & (1 << i)) != 0 || g > 1 ? Float.NaN : given[g++];
        minWidth = v[0];
        minHeight = v[1];
        maxWidth = v[2];
        maxHeight = v[3];
    }

    @Override
    public String toString() {
        boolean w = Float.compare(minWidth, maxWidth) == 0, h = Float.compare(minHeight, maxHeight) == 0;
        if (w && h && !Float.isNaN(minWidth) && !Float.isNaN(minHeight)) return "size(" + minWidth + "x" + minHeight + ")";
        if (w && Float.isNaN(minHeight) && Float.isNaN(maxHeight)) return "width(" + minWidth + ")";
        return "sizeIn(" + minWidth + ".." + maxWidth + "x" + minHeight + ".." + maxHeight + ")";
    }
}
