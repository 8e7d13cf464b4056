// Stand-in for Compose's Density(density, fontScale, FontScaleConverter).
package unnamed;

/**
 * Unlike Compose's Density, this has no toPx or toDp.
 */
public final class DensityRef {
    public final float density, fontScale;
    public final ScaleConverter converter;

    public DensityRef(float density, float fontScale, ScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }
}
