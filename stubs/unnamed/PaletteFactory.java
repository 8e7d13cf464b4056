// Stand-in for Material 3's dynamicTonalPalette(context): the tonal palette from the system's Monet colours.
package unnamed;

import android.content.Context;
import android.graphics.ColorSpace;
import java.lang.reflect.Field;
import java.util.Arrays;

public final class PaletteFactory {
    private PaletteFactory() {}

    // The tones the system provides (system_<family>_<step>, step 0 = tone 100 ... 1000 = tone 0).
    private static final int[] SYSTEM_TONES = {0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 95, 99, 100};

    // Each TonePalette field <family><tone> is filled from its system colour: primary = accent1, secondary =
    // accent2, tertiary = accent3, neutral = neutral1, neutralVariant = neutral2.
    public static TonePalette dynamicPalette(Context context) {
        TonePalette palette = new TonePalette();
        try {
            for (Field field : TonePalette.class.getFields()) {
                String name = field.getName();
                String family = name.replaceAll("\\d", "");
                int tone = Integer.parseInt(name.substring(family.length()));
                field.setLong(palette, ColorUtil.fromArgb(toneArgb(context, systemFamily(family), tone) & 0xFFFFFFFFL));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return palette;
    }

    private static String systemFamily(String family) {
        switch (family) {
            case "primary": return "accent1";
            case "secondary": return "accent2";
            case "tertiary": return "accent3";
            case "neutral": return "neutral1";
            default: return "neutral2";
        }
    }

    // A tone the system lacks (only neutral ones are asked for) is the system tone Material 3 takes for it
    // (99, 95 or 90 for light tones, 20 or 10 for dark ones) with its L* set to the tone.
    static int toneArgb(Context context, String family, int tone) throws ReflectiveOperationException {
        if (Arrays.binarySearch(SYSTEM_TONES, tone) >= 0) return systemColor(context, family, tone);
        int base = tone > 95 ? 99 : tone > 90 ? 95 : tone > 50 ? 90 : tone > 12 ? 20 : 10;
        return withLstar(systemColor(context, family, base), tone);
    }

    static int systemColor(Context context, String family, int tone) throws ReflectiveOperationException {
        int step = tone == 99 ? 10 : tone == 95 ? 50 : (100 - tone) * 10;
        return context.getColor(android.R.color.class.getField("system_" + family + "_" + step).getInt(null));
    }

    // Keeps the colour's CIELAB a* and b* and sets its L*.
    static int withLstar(int argb, float lstar) {
        ColorSpace srgb = ColorSpace.get(ColorSpace.Named.SRGB), lab = ColorSpace.get(ColorSpace.Named.CIE_LAB);
        float[] v = ColorSpace.connect(srgb, lab).transform((argb >> 16 & 255) / 255f, (argb >> 8 & 255) / 255f, (argb & 255) / 255f);
        float[] rgb = ColorSpace.connect(lab, srgb).transform(lstar, v[1], v[2]);
        int out = 0xFF000000;
        for (int i = 0; i < 3; i++) out |= Math.round(Math.max(0f, Math.min(1f, rgb[i])) * 255f) << (16 - 8 * i);
        return out;
    }
}
