// Stand-in for Material 3's Typography: the default type scale (body text size in sp).
package unnamed;

public final class AppTypography {
    public static final AppTypography DEFAULT = new AppTypography(16f);
    public final float bodyFontSize;

    public AppTypography(float bodyFontSize) {
        this.bodyFontSize = bodyFontSize;
    }
}
