// Stand-in for Material 3's Typography: the default type scale (nothing here reads its sizes).
package unnamed;

public final class AppTypography {
    public static final AppTypography DEFAULT = new AppTypography();
}
