package unnamed;

// The app's own seed colours: primary, secondary and tertiary for the light and the dark scheme.
public final class ThemePalette {
    private ThemePalette() {}

    public static final long lightPrimary = ColorUtil.fromArgb(0xFF6650A4L);
    public static final long lightSecondary = ColorUtil.fromArgb(0xFF625B71L);
    public static final long lightTertiary = ColorUtil.fromArgb(0xFF7D5260L);
    public static final long darkPrimary = ColorUtil.fromArgb(0xFFD0BCFFL);
    public static final long darkSecondary = ColorUtil.fromArgb(0xFFCCC2DCL);
    public static final long darkTertiary = ColorUtil.fromArgb(0xFFEFB8C8L);
}
