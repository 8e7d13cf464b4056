// Stand-in for Material 3's lightColorScheme/darkColorScheme: 44 colours (no error roles) plus the default masks.
package unnamed;

public final class SchemeFactory {
    private SchemeFactory() {}

    // Material 3 baseline (RGB, opaque) of the 48 roles in AppColorScheme.ROLES order.
    static final int[] BASELINE_LIGHT = {
        0x6750A4, 0xFFFFFF, 0xEADDFF, 0x21005D, 0xD0BCFF, 0x625B71, 0xFFFFFF, 0xE8DEF8, 0x1D192B, 0x7D5260,
        0xFFFFFF, 0xFFD8E4, 0x31111D, 0xFEF7FF, 0x1D1B20, 0xFEF7FF, 0x1D1B20, 0xE7E0EC, 0x49454F, 0x6750A4,
        0x322F35, 0xF5EFF7, 0xB3261E, 0xFFFFFF, 0xF9DEDC, 0x410E0B, 0x79747E, 0xCAC4D0, 0x000000, 0xFEF7FF,
        0xF3EDF7, 0xECE6F0, 0xE6E0E9, 0xF7F2FA, 0xFFFFFF, 0xDED8E1, 0xEADDFF, 0xD0BCFF, 0x21005D, 0x4F378B,
        0xE8DEF8, 0xCCC2DC, 0x1D192B, 0x4A4458, 0xFFD8E4, 0xEFB8C8, 0x31111D, 0x633B48
    };
    static final int[] BASELINE_DARK = {
        0xD0BCFF, 0x381E72, 0x4F378B, 0xEADDFF, 0x6750A4, 0xCCC2DC, 0x332D41, 0x4A4458, 0xE8DEF8, 0xEFB8C8,
        0x492532, 0x633B48, 0xFFD8E4, 0x141218, 0xE6E0E9, 0x141218, 0xE6E0E9, 0x49454F, 0xCAC4D0, 0xD0BCFF,
        0xE6E0E9, 0x322F35, 0xF2B8B5, 0x601410, 0x8C1D18, 0xF9DEDC, 0x938F99, 0x49454F, 0x000000, 0x3B383E,
        0x211F26, 0x2B2930, 0x36343B, 0x1D1B20, 0x0F0D13, 0x141218, 0xEADDFF, 0xD0BCFF, 0x21005D, 0x4F378B,
        0xE8DEF8, 0xCCC2DC, 0x1D192B, 0x4A4458, 0xFFD8E4, 0xEFB8C8, 0x31111D, 0x633B48
    };
    static final int SURFACE_TINT = 19, FIRST_ERROR = 22, ERROR_COUNT = 4;

    /**
     * Takes no error, onError, errorContainer or onErrorContainer, unlike Material 3, so those
     * roles always use the baseline.
     */
    public static AppColorScheme lightScheme(
            long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary,
            long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary,
            long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background,
            long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant,
            long surfaceTint, long inverseSurface, long inverseOnSurface, long outline, long outlineVariant,
            long scrim, long surfaceBright, long surfaceContainer, long surfaceContainerHigh,
            long surfaceContainerHighest, long surfaceContainerLow, long surfaceContainerLowest,
            long surfaceDim, long primaryFixed, long primaryFixedDim, long onPrimaryFixed,
            long onPrimaryFixedVariant, long secondaryFixed, long secondaryFixedDim, long onSecondaryFixed,
            long onSecondaryFixedVariant, long tertiaryFixed, long tertiaryFixedDim, long onTertiaryFixed,
            long onTertiaryFixedVariant, int defaultsMask0, int defaultsMask1) {
        return build(BASELINE_LIGHT, new long[] {primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary,
                onTertiary, tertiaryContainer, onTertiaryContainer, background,
                onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                surfaceTint, inverseSurface, inverseOnSurface, outline, outlineVariant,
                scrim, surfaceBright, surfaceContainer, surfaceContainerHigh,
                surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest,
                surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed,
                onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed,
                onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed,
                onTertiaryFixedVariant}, defaultsMask0, defaultsMask1);
    }

    /**
     * Same gap for the error roles as lightScheme, so dark error colours also come only from the
     * baseline.
     */
    public static AppColorScheme darkScheme(
            long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary,
            long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary,
            long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background,
            long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant,
            long surfaceTint, long inverseSurface, long inverseOnSurface, long outline, long outlineVariant,
            long scrim, long surfaceBright, long surfaceContainer, long surfaceContainerHigh,
            long surfaceContainerHighest, long surfaceContainerLow, long surfaceContainerLowest,
            long surfaceDim, long primaryFixed, long primaryFixedDim, long onPrimaryFixed,
            long onPrimaryFixedVariant, long secondaryFixed, long secondaryFixedDim, long onSecondaryFixed,
            long onSecondaryFixedVariant, long tertiaryFixed, long tertiaryFixedDim, long onTertiaryFixed,
            long onTertiaryFixedVariant, int defaultsMask0, int defaultsMask1) {
        return build(BASELINE_DARK, new long[] {primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary,
                onTertiary, tertiaryContainer, onTertiaryContainer, background,
                onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                surfaceTint, inverseSurface, inverseOnSurface, outline, outlineVariant,
                scrim, surfaceBright, surfaceContainer, surfaceContainerHigh,
                surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest,
                surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed,
                onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed,
                onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed,
                onTertiaryFixedVariant}, defaultsMask0, defaultsMask1);
    }

    // Role i takes the passed colour unless bit i (masks as one 64-bit word) is set; the error roles are never
    // passed. Defaults are Material's: the baseline value, except surfaceTint which defaults to primary.
    static AppColorScheme build(int[] baseline, long[] given, int mask0, int mask1) {
        long mask = (mask0 & 0xFFFFFFFFL) | ((long) mask1 << 32);
        long[] colors = new long[48];
        for (int i = 0, p = 0; i < 48; i++) {
            // Error roles 22 to 25 read no argument and ignore their mask bits, so p reaches 44
            // after the last role.
            boolean error = i >= FIRST_ERROR && i < FIRST_ERROR + ERROR_COUNT;
            long passed = error ? 0L : given[p++];
            if (!error && (mask >>> i & 1) == 0) colors[i] = passed;
            else colors[i] = i == SURFACE_TINT ? colors[0] : ColorUtil.fromArgb(0xFF000000L | baseline[i]);
        }
        return new AppColorScheme(colors);
    }
}
