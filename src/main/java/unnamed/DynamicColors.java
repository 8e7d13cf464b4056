/*
 * Builds the app's color scheme and hands it, with the caller's content lambda, to ThemeHost
 * inside a restartable composition group. When dynamic color applies on API 31 and above, the
 * colors come from the device. On API 34 and up each role is read from a system color resource;
 * below that, roles are picked from tones of a palette built from the Context. A dark dynamic
 * scheme is used unchanged, while a light one keeps the app's fixed background and surface roles.
 * Without dynamic color, the static LIGHT_SCHEME or DARK_SCHEME is chosen, and a restart block
 * records the arguments for later recomposition.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

public abstract class DynamicColors {

    /**
     * The light schemes' fixed background and surface roles: LIGHT_SCHEME and the dynamic light
     * copy use them. DARK_SCHEME never reads them.
     */
    public static final long LIGHT_BACKGROUND = ColorUtil.fromArgb(4293454062L);
    public static final long LIGHT_SURFACE = ColorUtil.fromArgb(4294572543L);
    /**
     * LIGHT_ON_BACKGROUND and LIGHT_ON_SURFACE are built from the same ARGB value, so content on
     * either role gets identical colors.
     */
    public static final long LIGHT_ON_BACKGROUND = ColorUtil.fromArgb(4279966495L);
    public static final long LIGHT_ON_SURFACE = ColorUtil.fromArgb(4279966495L);
    public static final long LIGHT_SURFACE_VARIANT = ColorUtil.fromArgb(4293190124L);
    public static final long LIGHT_ON_SURFACE_VARIANT = ColorUtil.fromArgb(4282991951L);

    /**
     * Of the 44 color arguments, only primary, secondary and tertiary from ThemePalette and the
     * six fixed background and surface roles in slots 14 to 19 are set; every other color argument
     * is 0L. The slots match the positions the dynamic calls use for the same roles.
     */
    public static final AppColorScheme LIGHT_SCHEME = SchemeFactory.lightScheme(
        ThemePalette.lightPrimary,
        0L, 0L, 0L, 0L,
        ThemePalette.lightSecondary,
        0L, 0L, 0L,
        ThemePalette.lightTertiary,
        0L, 0L, 0L,
        LIGHT_BACKGROUND,
        LIGHT_ON_BACKGROUND,
        LIGHT_SURFACE,
        LIGHT_ON_SURFACE,
        LIGHT_SURFACE_VARIANT,
        LIGHT_ON_SURFACE_VARIANT,
        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
        0L, 0L, 0L, 0L, 0L,
        -516642,
        65535
    );

    /**
     * Only the first, sixth and tenth color arguments are set, with the ThemePalette dark primary,
     * secondary and tertiary; the other 41 are 0L. Unlike LIGHT_SCHEME, it carries no fixed
     * background or surface colors.
     */
    public static final AppColorScheme DARK_SCHEME = SchemeFactory.darkScheme(
        ThemePalette.darkPrimary,
        0L, 0L, 0L, 0L,
        ThemePalette.darkSecondary,
        0L, 0L, 0L,
        ThemePalette.darkTertiary,
        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
        0L, 0L, 0L, 0L,
        -546,
        65535
    );

    /**
     * Composable entry point taking the preferred mode, the dynamic-color switch, the content
     * lambda, the composer and the caller's change mask. Each start call below is paired with an
     * end or a skip before the method returns, so the composer's groups stay balanced on every
     * path.
     */
    public static final void AppTheme(
        boolean useDarkTheme,
        boolean dynamicColor,
        ComposableLambdaType configOverrides,
        ComposerRef composer,
        int changed
    ) {
        // Opens the restart group that endRestartGroup closes at the end of the method; the key
        // identifies this group among the composer's slots.
        composer.startRestartGroup(1001266191);
        // flags adds fixed bits to the caller's mask and feeds only the skip test. The raw changed
        // value is still used for the defaults check and is handed to the restart block.
        int flags = changed | 0x32;

        // The composer receives the lowest bit of flags and whether the bits under mask 0x93
        // differ from 146. When it declines to execute, control goes to the final else, and only
        // the restart block is installed.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            composer.startDefaults();

            // Defaults are resolved between startDefaults and endDefaults. If the caller's lowest
            // change bit is set and the composer reports valid defaults, the passed parameter
            // values are left as they are and the defaults group is skipped.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // follow the system night mode
                useDarkTheme = (((Configuration) composer.consume(AndroidLocals.CONFIGURATION)).uiMode & 0x30) == 32;
                // Dynamic color is forced on along this path, so a caller's false only takes
                // effect when the defaults group is skipped.
                dynamicColor = true;
            }

            composer.endDefaults();
            AppColorScheme schemeToUse;
            // Dynamic colors need API 31 or later; on older devices the static schemes are used
            // even when dynamicColor is true.
            if (dynamicColor && Build.VERSION.SDK_INT >= 31) {
                // Each branch opens its own replace group with a distinct key and closes it with
                // end(false), so the composer keeps the dynamic and static paths in separate
                // groups.
                composer.startReplaceGroup(173535270);
                // The Context comes from the CONTEXT composition local and is needed both to
                // resolve system color resources and to build the tone palette.
                Context context = (Context) composer.consume(AndroidLocals.CONTEXT);

                if (useDarkTheme) {
                    // API 34 and up provide one system color resource per role, including the
                    // container, fixed and surface-container roles; each is turned into a color
                    // through ComposeUtils.resolveColor.
                    if (Build.VERSION.SDK_INT >= 34) {
                        long primary = ComposeUtils.resolveColor(context, android.R.color.system_primary_dark);
                        long onPrimary = ComposeUtils.resolveColor(context, android.R.color.system_on_primary_dark);
                        long primaryContainer = ComposeUtils.resolveColor(context, android.R.color.system_primary_container_dark);
                        long onPrimaryContainer = ComposeUtils.resolveColor(context, android.R.color.system_on_primary_container_dark);
                        // inversePrimary reads the light primary, the opposite mode's color.
                        // inverseSurface and inverseOnSurface below likewise read the light
                        // surface resources.
                        long inversePrimary = ComposeUtils.resolveColor(context, android.R.color.system_primary_light);
                        long secondary = ComposeUtils.resolveColor(context, android.R.color.system_secondary_dark);
                        long onSecondary = ComposeUtils.resolveColor(context, android.R.color.system_on_secondary_dark);
                        long secondaryContainer = ComposeUtils.resolveColor(context, android.R.color.system_secondary_container_dark);
                        long onSecondaryContainer = ComposeUtils.resolveColor(context, android.R.color.system_on_secondary_container_dark);
                        long tertiary = ComposeUtils.resolveColor(context, android.R.color.system_tertiary_dark);
                        long onTertiary = ComposeUtils.resolveColor(context, android.R.color.system_on_tertiary_dark);
                        long tertiaryContainer = ComposeUtils.resolveColor(context, android.R.color.system_tertiary_container_dark);
                        long onTertiaryContainer = ComposeUtils.resolveColor(context, android.R.color.system_on_tertiary_container_dark);
                        long background = ComposeUtils.resolveColor(context, android.R.color.system_background_dark);
                        long onBackground = ComposeUtils.resolveColor(context, android.R.color.system_on_background_dark);
                        long surface = ComposeUtils.resolveColor(context, android.R.color.system_surface_dark);
                        long onSurface = ComposeUtils.resolveColor(context, android.R.color.system_on_surface_dark);
                        long surfaceVariant = ComposeUtils.resolveColor(context, android.R.color.system_surface_variant_dark);
                        long onSurfaceVariant = ComposeUtils.resolveColor(context, android.R.color.system_on_surface_variant_dark);
                        long inverseSurface = ComposeUtils.resolveColor(context, android.R.color.system_surface_light);
                        long inverseOnSurface = ComposeUtils.resolveColor(context, android.R.color.system_on_surface_light);
                        long outline = ComposeUtils.resolveColor(context, android.R.color.system_outline_dark);
                        long outlineVariant = ComposeUtils.resolveColor(context, android.R.color.system_outline_variant_dark);
                        long surfaceBright = ComposeUtils.resolveColor(context, android.R.color.system_surface_bright_dark);
                        long surfaceDim = ComposeUtils.resolveColor(context, android.R.color.system_surface_dim_dark);
                        long surfaceContainer = ComposeUtils.resolveColor(context, android.R.color.system_surface_container_dark);
                        long surfaceContainerHigh = ComposeUtils.resolveColor(context, android.R.color.system_surface_container_high_dark);
                        long surfaceContainerHighest = ComposeUtils.resolveColor(context, android.R.color.system_surface_container_highest_dark);
                        long surfaceContainerLow = ComposeUtils.resolveColor(context, android.R.color.system_surface_container_low_dark);
                        long surfaceContainerLowest = ComposeUtils.resolveColor(context, android.R.color.system_surface_container_lowest_dark);
                        // surfaceTint reads the same resource as primary, so both roles get equal
                        // values.
                        long surfaceTint = ComposeUtils.resolveColor(context, android.R.color.system_primary_dark);
                        // The fixed roles use resources without a light or dark suffix, so they
                        // resolve to the same values in the dark and light branches.
                        long primaryFixed = ComposeUtils.resolveColor(context, android.R.color.system_primary_fixed);
                        long primaryFixedDim = ComposeUtils.resolveColor(context, android.R.color.system_primary_fixed_dim);
                        long onPrimaryFixed = ComposeUtils.resolveColor(context, android.R.color.system_on_primary_fixed);
                        long onPrimaryFixedVariant = ComposeUtils.resolveColor(context, android.R.color.system_on_primary_fixed_variant);
                        long secondaryFixed = ComposeUtils.resolveColor(context, android.R.color.system_secondary_fixed);
                        long secondaryFixedDim = ComposeUtils.resolveColor(context, android.R.color.system_secondary_fixed_dim);
                        long onSecondaryFixed = ComposeUtils.resolveColor(context, android.R.color.system_on_secondary_fixed);
                        long onSecondaryFixedVariant = ComposeUtils.resolveColor(context, android.R.color.system_on_secondary_fixed_variant);
                        long tertiaryFixed = ComposeUtils.resolveColor(context, android.R.color.system_tertiary_fixed);
                        long tertiaryFixedDim = ComposeUtils.resolveColor(context, android.R.color.system_tertiary_fixed_dim);
                        long onTertiaryFixed = ComposeUtils.resolveColor(context, android.R.color.system_on_tertiary_fixed);
                        long onTertiaryFixedVariant = ComposeUtils.resolveColor(context, android.R.color.system_on_tertiary_fixed_variant);

                        // Arguments follow the factory's role order, not the order of the locals:
                        // surfaceTint comes right after onSurfaceVariant, surfaceBright precedes
                        // the containers, and surfaceDim follows surfaceContainerLowest. The 25th
                        // color argument is 0L. Reordering the locals is harmless, but reordering
                        // these arguments would move colors into other roles.
                        schemeToUse = SchemeFactory.darkScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, outline, outlineVariant, 0L, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant, 331350016, 0);
                    } else {
                        // Below API 34, each role is taken from a tone field of a palette built
                        // from the Context, and several roles share one tone.
                        TonePalette palette = PaletteFactory.dynamicPalette(context);
                        long primary80 = palette.primary80;
                        long primary20 = palette.primary20;
                        long primary30 = palette.primary30;
                        long primary90 = palette.primary90;
                        long primary40 = palette.primary40;
                        long secondary80 = palette.secondary80;
                        long secondary20 = palette.secondary20;
                        long secondary30 = palette.secondary30;
                        long secondary90 = palette.secondary90;
                        long tertiary80 = palette.tertiary80;
                        long tertiary20 = palette.tertiary20;
                        long tertiary30 = palette.tertiary30;
                        long tertiary90 = palette.tertiary90;
                        // neutral6 serves as background, surface and surfaceDim, and neutral90
                        // serves as onBackground, onSurface and inverseSurface.
                        long neutral6 = palette.neutral6;
                        long neutral90 = palette.neutral90;
                        long neutralVariant30 = palette.neutralVariant30;

                        // Dark mapping in role order: primary 80, onPrimary 20, container 30,
                        // onContainer 90 and inversePrimary 40, with secondary and tertiary
                        // following the same 80/20/30/90 pattern. The 25th color slot gets
                        // neutral0 where the API 34 call passes 0L. The surface containers step
                        // from neutral4 for the lowest to neutral24 for surfaceBright.
                        schemeToUse = SchemeFactory.darkScheme(
                                primary80,
                                primary20,
                                primary30,
                                primary90,
                                primary40,
                                secondary80,
                                secondary20,
                                secondary30,
                                secondary90,
                                tertiary80,
                                tertiary20,
                                tertiary30,
                                tertiary90,
                                neutral6,
                                neutral90,
                                neutral6,
                                neutral90,
                                neutralVariant30,
                                palette.neutralVariant80,
                                primary80,
                                neutral90,
                                palette.neutral20,
                                palette.neutralVariant60,
                                neutralVariant30,
                                palette.neutral0,
                                palette.neutral24,
                                palette.neutral12,
                                palette.neutral17,
                                palette.neutral22,
                                palette.neutral10,
                                palette.neutral4,
                                neutral6,
                                primary90,
                                primary80,
                                palette.primary10,
                                primary30,
                                secondary90,
                                secondary80,
                                palette.secondary10,
                                secondary30,
                                tertiary90,
                                tertiary80,
                                palette.tertiary10,
                                tertiary30,
                                62914560,
                0
                        );
                    }
                } else {
                    // Holds the light scheme before its background and surface roles are replaced.
                    // Every other role, including the error, scrim and fixed roles, is then copied
                    // field by field from it into a fresh AppColorScheme.
                    AppColorScheme baseScheme;
                    if (Build.VERSION.SDK_INT >= 34) {
                        long primary = ComposeUtils.resolveColor(context, android.R.color.system_primary_light);
                        long onPrimary = ComposeUtils.resolveColor(context, android.R.color.system_on_primary_light);
                        long primaryContainer = ComposeUtils.resolveColor(context, android.R.color.system_primary_container_light);
                        long onPrimaryContainer = ComposeUtils.resolveColor(context, android.R.color.system_on_primary_container_light);
                        // inversePrimary and the inverse surface roles read the dark resources,
                        // mirroring the dark branch.
                        long inversePrimary = ComposeUtils.resolveColor(context, android.R.color.system_primary_dark);
                        long secondary = ComposeUtils.resolveColor(context, android.R.color.system_secondary_light);
                        long onSecondary = ComposeUtils.resolveColor(context, android.R.color.system_on_secondary_light);
                        long secondaryContainer = ComposeUtils.resolveColor(context, android.R.color.system_secondary_container_light);
                        long onSecondaryContainer = ComposeUtils.resolveColor(context, android.R.color.system_on_secondary_container_light);
                        long tertiary = ComposeUtils.resolveColor(context, android.R.color.system_tertiary_light);
                        long onTertiary = ComposeUtils.resolveColor(context, android.R.color.system_on_tertiary_light);
                        long tertiaryContainer = ComposeUtils.resolveColor(context, android.R.color.system_tertiary_container_light);
                        long onTertiaryContainer = ComposeUtils.resolveColor(context, android.R.color.system_on_tertiary_container_light);
                        long background = ComposeUtils.resolveColor(context, android.R.color.system_background_light);
                        long onBackground = ComposeUtils.resolveColor(context, android.R.color.system_on_background_light);
                        long surface = ComposeUtils.resolveColor(context, android.R.color.system_surface_light);
                        long onSurface = ComposeUtils.resolveColor(context, android.R.color.system_on_surface_light);
                        long surfaceVariant = ComposeUtils.resolveColor(context, android.R.color.system_surface_variant_light);
                        long onSurfaceVariant = ComposeUtils.resolveColor(context, android.R.color.system_on_surface_variant_light);
                        long inverseSurface = ComposeUtils.resolveColor(context, android.R.color.system_surface_dark);
                        long inverseOnSurface = ComposeUtils.resolveColor(context, android.R.color.system_on_surface_dark);
                        long outline = ComposeUtils.resolveColor(context, android.R.color.system_outline_light);
                        long outlineVariant = ComposeUtils.resolveColor(context, android.R.color.system_outline_variant_light);
                        long surfaceBright = ComposeUtils.resolveColor(context, android.R.color.system_surface_bright_light);
                        long surfaceDim = ComposeUtils.resolveColor(context, android.R.color.system_surface_dim_light);
                        long surfaceContainer = ComposeUtils.resolveColor(context, android.R.color.system_surface_container_light);
                        long surfaceContainerHigh = ComposeUtils.resolveColor(context, android.R.color.system_surface_container_high_light);
                        long surfaceContainerHighest = ComposeUtils.resolveColor(context, android.R.color.system_surface_container_highest_light);
                        long surfaceContainerLow = ComposeUtils.resolveColor(context, android.R.color.system_surface_container_low_light);
                        long surfaceContainerLowest = ComposeUtils.resolveColor(context, android.R.color.system_surface_container_lowest_light);
                        // As in the dark branch, surfaceTint repeats the primary resource and the
                        // fixed roles use the unsuffixed resources.
                        long surfaceTint = ComposeUtils.resolveColor(context, android.R.color.system_primary_light);
                        long primaryFixed = ComposeUtils.resolveColor(context, android.R.color.system_primary_fixed);
                        long primaryFixedDim = ComposeUtils.resolveColor(context, android.R.color.system_primary_fixed_dim);
                        long onPrimaryFixed = ComposeUtils.resolveColor(context, android.R.color.system_on_primary_fixed);
                        long onPrimaryFixedVariant = ComposeUtils.resolveColor(context, android.R.color.system_on_primary_fixed_variant);
                        long secondaryFixed = ComposeUtils.resolveColor(context, android.R.color.system_secondary_fixed);
                        long secondaryFixedDim = ComposeUtils.resolveColor(context, android.R.color.system_secondary_fixed_dim);
                        long onSecondaryFixed = ComposeUtils.resolveColor(context, android.R.color.system_on_secondary_fixed);
                        long onSecondaryFixedVariant = ComposeUtils.resolveColor(context, android.R.color.system_on_secondary_fixed_variant);
                        long tertiaryFixed = ComposeUtils.resolveColor(context, android.R.color.system_tertiary_fixed);
                        long tertiaryFixedDim = ComposeUtils.resolveColor(context, android.R.color.system_tertiary_fixed_dim);
                        long onTertiaryFixed = ComposeUtils.resolveColor(context, android.R.color.system_on_tertiary_fixed);
                        long onTertiaryFixedVariant = ComposeUtils.resolveColor(context, android.R.color.system_on_tertiary_fixed_variant);

                        // Uses the same argument order as the dark API 34 call, with 0L again in
                        // the 25th slot. The six background and surface values passed here are
                        // replaced by the LIGHT_ constants in the copy below.
                        baseScheme = SchemeFactory.lightScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, outline, outlineVariant, 0L, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant, 331350016, 0);
                    } else {
                        // Light tones invert the dark mapping: primary 40, onPrimary 100,
                        // container 90, onContainer 10 and inversePrimary 80, with the same
                        // pattern for secondary and tertiary.
                        TonePalette palette = PaletteFactory.dynamicPalette(context);
                        long primary40 = palette.primary40;
                        long primary100 = palette.primary100;
                        long primary90 = palette.primary90;
                        long primary10 = palette.primary10;
                        long primary80 = palette.primary80;
                        long secondary40 = palette.secondary40;
                        long secondary100 = palette.secondary100;
                        long secondary90 = palette.secondary90;
                        long secondary10 = palette.secondary10;
                        long tertiary40 = palette.tertiary40;
                        long tertiary100 = palette.tertiary100;
                        long tertiary90 = palette.tertiary90;
                        long tertiary10 = palette.tertiary10;
                        // neutral98 fills background, surface and surfaceBright, and neutral10
                        // fills onBackground and onSurface.
                        long neutral98 = palette.neutral98;
                        long neutral10 = palette.neutral10;
                        long neutral90 = palette.neutral90;
                        long neutralVariant30 = palette.neutralVariant30;
                        long neutral20 = palette.neutral20;
                        long neutral95 = palette.neutral95;
                        long neutralVariant50 = palette.neutralVariant50;
                        long neutralVariant80 = palette.neutralVariant80;
                        long neutral0 = palette.neutral0;
                        long neutral87 = palette.neutral87;

                        // The surface containers run from neutral100 for the lowest, through
                        // neutral96, 94 and 92, to neutral90 for the highest, with neutral87 as
                        // surfaceDim. The 25th slot again gets neutral0.
                        baseScheme = SchemeFactory.lightScheme(
                                primary40,
                                primary100,
                                primary90,
                                primary10,
                                primary80,
                                secondary40,
                                secondary100,
                                secondary90,
                                secondary10,
                                tertiary40,
                                tertiary100,
                                tertiary90,
                                tertiary10,
                                neutral98,
                                neutral10,
                                neutral98,
                                neutral10,
                                neutral90,
                                neutralVariant30,
                                primary40,
                                neutral20,
                                neutral95,
                                neutralVariant50,
                                neutralVariant80,
                                neutral0,
                                neutral98,
                                palette.neutral94,
                                palette.neutral92,
                                neutral90,
                                palette.neutral96,
                                palette.neutral100,
                                neutral87,
                                primary90,
                                primary80,
                                primary10,
                                palette.primary30,
                                secondary90,
                                palette.secondary80,
                                secondary10,
                                palette.secondary30,
                                tertiary90,
                                palette.tertiary80,
                                tertiary10,
                                palette.tertiary30,
                                62914560,
                0
                        );
                    }

                    // keep the dynamic light colors but use the app's fixed background and surface colors
                    schemeToUse = new AppColorScheme(
                            baseScheme.primary, baseScheme.onPrimary,
                            baseScheme.primaryContainer, baseScheme.onPrimaryContainer,
                            baseScheme.inversePrimary, baseScheme.secondary,
                            baseScheme.onSecondary, baseScheme.secondaryContainer,
                            baseScheme.onSecondaryContainer, baseScheme.tertiary,
                            baseScheme.onTertiary, baseScheme.tertiaryContainer,
                            baseScheme.onTertiaryContainer,
                            LIGHT_BACKGROUND, LIGHT_ON_BACKGROUND,
                            LIGHT_SURFACE, LIGHT_ON_SURFACE,
                            LIGHT_SURFACE_VARIANT, LIGHT_ON_SURFACE_VARIANT,
                            baseScheme.surfaceTint, baseScheme.inverseSurface,
                            baseScheme.inverseOnSurface, baseScheme.error,
                            baseScheme.onError, baseScheme.errorContainer,
                            baseScheme.onErrorContainer, baseScheme.outline,
                            baseScheme.outlineVariant, baseScheme.scrim,
                            baseScheme.surfaceBright, baseScheme.surfaceContainer,
                            baseScheme.surfaceContainerHigh, baseScheme.surfaceContainerHighest,
                            baseScheme.surfaceContainerLow, baseScheme.surfaceContainerLowest,
                            baseScheme.surfaceDim, baseScheme.primaryFixed,
                            baseScheme.primaryFixedDim, baseScheme.onPrimaryFixed,
                            baseScheme.onPrimaryFixedVariant, baseScheme.secondaryFixed,
                            baseScheme.secondaryFixedDim, baseScheme.onSecondaryFixed,
                            baseScheme.onSecondaryFixedVariant, baseScheme.tertiaryFixed,
                            baseScheme.tertiaryFixedDim, baseScheme.onTertiaryFixed,
                            baseScheme.onTertiaryFixedVariant
                    );
                }

                // Closes the replace group opened before the Context was read, on both the dark
                // and the light dynamic paths.
                composer.end(false);
            } else {
                // On the static path the replace groups are opened and closed empty and only mark
                // which branch ran. The schemes themselves are the constants built when the class
                // is initialized.
                if (useDarkTheme) {
                    composer.startReplaceGroup(144164254);
                    composer.end(false);
                    schemeToUse = DARK_SCHEME;
                } else {
                    composer.startReplaceGroup(144165279);
                    composer.end(false);
                    schemeToUse = LIGHT_SCHEME;
                }
            }

            // Forwards the chosen scheme, null as the second argument, the default typography and
            // the caller's configOverrides lambda to ThemeHost, along with the composer.
            ThemeHost.provide(schemeToUse, null, AppTypography.DEFAULT, configOverrides, composer, 3072);
        } else {
            // Skip path: no scheme is computed and nothing is provided, and the composer moves
            // past this group's contents.
            composer.skipToGroupEnd();
        }

        // Returns the scope for this group, or null, in which case no restart block is installed.
        RecomposeScopeRef restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // AppThemeRestart is built from useDarkTheme and dynamicColor as they stand after the
            // defaults step, which may differ from the caller's arguments, together with the
            // original changed mask.
            restartScope.updateBlock = new AppThemeRestart(useDarkTheme, dynamicColor, configOverrides, changed);
        }
    }
}
