// Stand-in for Compose's Color(argb) packing: a colour is the ARGB value in the high 32 bits of a long (sRGB).
package unnamed;

public final class ColorUtil {
    private ColorUtil() {}

    public static long fromArgb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static int toArgb(long packed) {
        return (int) (packed >>> 32);
    }

    public static String hex(long packed) {
        return String.format("#%08X", toArgb(packed));
    }
}
