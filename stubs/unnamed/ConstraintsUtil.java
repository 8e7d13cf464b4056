// Stand-in for Compose's packed Constraints (max width in the high 32 bits, max height in the low; MAX_VALUE = unbounded).
package unnamed;

public final class ConstraintsUtil {
    public static final int INFINITY = Integer.MAX_VALUE;

    private ConstraintsUtil() {
    }

    public static long pack(int maxWidth, int maxHeight) {
        return ((long) maxWidth << 32) | (maxHeight & 0xFFFFFFFFL);
    }

    public static int maxWidth(long constraints) {
        return (int) (constraints >>> 32);
    }

    public static int maxHeight(long constraints) {
        return (int) constraints;
    }

    public static boolean hasBoundedMax(long constraints) {
        return maxHeight(constraints) != INFINITY;
    }
}
