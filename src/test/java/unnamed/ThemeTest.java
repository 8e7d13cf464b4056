/*
 * Checks the colour schemes. In light and night configurations, the scheme AppTheme provides
 * through LOCAL_COLORS is compared with Android's system colour resources. The LIGHT and DARK
 * baselines, and a dark scheme built with masks, are checked slot by slot. The dynamic tonal
 * palette is compared with system accent and neutral tones. Colours are packed longs, and
 * ColorUtil converts them to ARGB ints.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private long system(int id) {
        // Resolves a system colour resource into the packed long form the schemes use.
        return ComposeUtils.resolveColor(context, id);
    }

    // Composes AppTheme in a host view and returns the scheme its content sees, plus the toggle button node.
    private AppColorScheme provided(LayoutTreeNode[] button) {
        AppColorScheme[] seen = new AppColorScheme[1];
        // The content records the scheme it receives and composes a toggle button so the button's
        // background can be checked against it.
        KeyedComposableLambda content = new KeyedComposableLambda(1, true, (BinaryFunction) (c, ch) -> {
            seen[0] = (AppColorScheme) ((ComposerRef) c).consume(ThemeColors.LOCAL_COLORS);
            ComposeUtils.toggleButton(true, () -> UnitResult.INSTANCE, (ComposerRef) c, 0);
            return UnitResult.INSTANCE;
        });
        HostView host = new HostView(context);
        host.setContent((c, ch) -> {
            DynamicColors.AppTheme(false, false, content, (ComposerRef) c, 0);
            return UnitResult.INSTANCE;
        });
        // Composition runs on the main looper, so seen[0] and the tree are set only after this
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
        button[0] = host.root().findAll("Button").get(0);
        return seen[0];
    }

    /**
     * The night qualifier makes the system configuration dark for this test.
     */
    @Test
    @Config(qualifiers = "night")
    public void darkModeProvidesSystemDarkScheme() {
        LayoutTreeNode[] button = new LayoutTreeNode[1];
        AppColorScheme s = provided(button);
        assertEquals(system(android.R.color.system_primary_dark), s.primary);
        assertEquals(system(android.R.color.system_surface_dark), s.surface);
        // In dark mode inversePrimary comes from the light system primary.
        assertEquals(system(android.R.color.system_primary_light), s.inversePrimary);
        assertEquals(0xFF000000, ColorUtil.toArgb(s.scrim)); // slot passed as 0 with its mask bit: baseline
        // The toggle's background is the provided primary, written as hex.
        assertTrue(button[0].modifier.toString().contains("background(" + ColorUtil.hex(s.primary) + ")"));
    }

    @Test
    public void lightModeKeepsAppBackgroundRoles() {
        AppColorScheme s = provided(new LayoutTreeNode[1]);
        assertEquals(system(android.R.color.system_primary_light), s.primary);
        assertEquals(system(android.R.color.system_surface_container_light), s.surfaceContainer);
        // In light mode, background and onSurfaceVariant come from the app's own constants, not
        // from system resources.
        assertEquals(DynamicColors.LIGHT_BACKGROUND, s.background);
        assertEquals(DynamicColors.LIGHT_ON_SURFACE_VARIANT, s.onSurfaceVariant);
    }

    @Test
    public void maskPicksBaselineForSetBits() {
        AppColorScheme light = DynamicColors.LIGHT_SCHEME;
        assertEquals(ThemePalette.lightPrimary, light.primary);
        assertEquals(0xFFFFFFFF, ColorUtil.toArgb(light.onPrimary));
        assertEquals(0xFFB3261E, ColorUtil.toArgb(light.error));
        assertEquals(0xFF633B48, ColorUtil.toArgb(light.onTertiaryFixedVariant)); // bit 47: second mask
        assertEquals(light.primary, light.surfaceTint); // Material's surfaceTint default is primary
        assertEquals(0xFF141218, ColorUtil.toArgb(DynamicColors.DARK_SCHEME.background));
        // bit 0 clear keeps the passed colour even when it is 0; the 44 slots skip the error roles
        long c = ColorUtil.fromArgb(0xFF123456L);
        // Every colour argument is c except primary, which is 0L, and onTertiaryFixedVariant,
        // which gets a distinct colour; the first mask is 2 and the second is 0.
        AppColorScheme s = SchemeFactory.darkScheme(0L, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c,
                c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, ColorUtil.fromArgb(0xFF654321L), 2, 0);
        assertEquals(0L, s.primary);
        // Mask 2 sets only bit 1, so onPrimary takes the dark baseline while primary keeps its 0L.
        assertEquals(0xFF381E72, ColorUtil.toArgb(s.onPrimary));
        assertEquals(c, s.outline);
        // onError is not among the passed slots, so it comes from the baseline.
        assertEquals(0xFF601410, ColorUtil.toArgb(s.onError));
        // The second mask is 0, so this slot keeps the colour passed for it.
        assertEquals(0xFF654321, ColorUtil.toArgb(s.onTertiaryFixedVariant));
    }

    @Test
    public void dynamicPaletteFollowsSystemTones() {
        TonePalette p = PaletteFactory.dynamicPalette(context);
        assertEquals(system(android.R.color.system_accent1_600), p.primary40);
        assertEquals(system(android.R.color.system_neutral2_200), p.neutralVariant80);
        // Higher tone numbers are lighter: 98 is brighter than 95, and 4, 6 and 10 rise in that
        // order.
        assertTrue(luminance(p.neutral98) > luminance(p.neutral95));
        assertTrue(luminance(p.neutral6) < luminance(p.neutral10));
        assertTrue(luminance(p.neutral4) < luminance(p.neutral6));
    }

    private static double luminance(long packed) {
        // Unpacks to an ARGB int, as Android's Color.luminance expects.
        return android.graphics.Color.luminance(ColorUtil.toArgb(packed));
    }
}
