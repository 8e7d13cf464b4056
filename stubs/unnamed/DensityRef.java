// Stand-in for Compose's Density(density, fontScale, FontScaleConverter).
package unnamed;

public final class DensityRef implements ScreenDensity {
    public final float density, fontScale;
    public final ScaleConverter converter;

    public DensityRef(float density, float fontScale, ScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public float toDpValue(int px) {
        return px / density;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    public float spToPx(float sp) {
        return converter.convertSpToDp(sp) * density;
    }

    @Override
    public String toString() {
        return "Density(density=" + density + ", fontScale=" + fontScale + ", converter=" + converter + ")";
    }
}
