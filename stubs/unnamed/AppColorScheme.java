// Stand-in for Material 3's ColorScheme: the 48 colour roles in the documented order; a button fills with primary.
package unnamed;

import java.util.Arrays;

public class AppColorScheme extends ColorSchemeRef {
    public static final String[] ROLES = {
        "primary", "onPrimary", "primaryContainer", "onPrimaryContainer", "inversePrimary", "secondary",
        "onSecondary", "secondaryContainer", "onSecondaryContainer", "tertiary", "onTertiary",
        "tertiaryContainer", "onTertiaryContainer", "background", "onBackground", "surface", "onSurface",
        "surfaceVariant", "onSurfaceVariant", "surfaceTint", "inverseSurface", "inverseOnSurface", "error",
        "onError", "errorContainer", "onErrorContainer", "outline", "outlineVariant", "scrim", "surfaceBright",
        "surfaceContainer", "surfaceContainerHigh", "surfaceContainerHighest", "surfaceContainerLow",
        "surfaceContainerLowest", "surfaceDim", "primaryFixed", "primaryFixedDim", "onPrimaryFixed",
        "onPrimaryFixedVariant", "secondaryFixed", "secondaryFixedDim", "onSecondaryFixed",
        "onSecondaryFixedVariant", "tertiaryFixed", "tertiaryFixedDim", "onTertiaryFixed",
        "onTertiaryFixedVariant"
    };
    public final long primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
            onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
            tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
            surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error,
            onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright,
            surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
            surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed,
            onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed,
            onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed,
            onTertiaryFixedVariant;
    private final long[] roles;

    public AppColorScheme(
            long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary,
            long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary,
            long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background,
            long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant,
            long surfaceTint, long inverseSurface, long inverseOnSurface, long error, long onError,
            long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim,
            long surfaceBright, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest,
            long surfaceContainerLow, long surfaceContainerLowest, long surfaceDim, long primaryFixed,
            long primaryFixedDim, long onPrimaryFixed, long onPrimaryFixedVariant, long secondaryFixed,
            long secondaryFixedDim, long onSecondaryFixed, long onSecondaryFixedVariant, long tertiaryFixed,
            long tertiaryFixedDim, long onTertiaryFixed, long onTertiaryFixedVariant) {
        this(new long[] {primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error,
                onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim,
                surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                surfaceContainerLow, surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim,
                onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim,
                onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim,
                onTertiaryFixed, onTertiaryFixedVariant});
    }

    AppColorScheme(long[] r) {
        super(r[0], r[1]);
        roles = r.clone();
        primary = r[0]; onPrimary = r[1]; primaryContainer = r[2]; onPrimaryContainer = r[3];
        inversePrimary = r[4]; secondary = r[5]; onSecondary = r[6]; secondaryContainer = r[7];
        onSecondaryContainer = r[8]; tertiary = r[9]; onTertiary = r[10]; tertiaryContainer = r[11];
        onTertiaryContainer = r[12]; background = r[13]; onBackground = r[14]; surface = r[15];
        onSurface = r[16]; surfaceVariant = r[17]; onSurfaceVariant = r[18]; surfaceTint = r[19];
        inverseSurface = r[20]; inverseOnSurface = r[21]; error = r[22]; onError = r[23];
        errorContainer = r[24]; onErrorContainer = r[25]; outline = r[26]; outlineVariant = r[27];
        scrim = r[28]; surfaceBright = r[29]; surfaceContainer = r[30]; surfaceContainerHigh = r[31];
        surfaceContainerHighest = r[32]; surfaceContainerLow = r[33]; surfaceContainerLowest = r[34]; surfaceDim = r[35];
        primaryFixed = r[36]; primaryFixedDim = r[37]; onPrimaryFixed = r[38]; onPrimaryFixedVariant = r[39];
        secondaryFixed = r[40]; secondaryFixedDim = r[41]; onSecondaryFixed = r[42]; onSecondaryFixedVariant = r[43];
        tertiaryFixed = r[44]; tertiaryFixedDim = r[45]; onTertiaryFixed = r[46]; onTertiaryFixedVariant = r[47];
    }

    // The colour of a role by name (e.g. "surface").
    public long role(String name) {
        // Lookup by name exists only in this stub, since Material 3's ColorScheme offers its roles
        // as properties alone; an unknown name throws IllegalArgumentException here.
        int i = Arrays.asList(ROLES).indexOf(name);
        if (i < 0) throw new IllegalArgumentException("no colour role " + name);
        return roles[i];
    }
}
