// Stand-in for Compose's LinearFontScaleConverter: dp = sp * fontScale.
package unnamed;

public final class LinearScaleConverter implements ScaleConverter {
    public final float fontScale;

    public LinearScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public float convertSpToDp(float sp) {
        return sp * fontScale;
    }
}
