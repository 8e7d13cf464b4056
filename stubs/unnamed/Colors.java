// Stand-in for Compose's Color companion constants.
package unnamed;

public final class Colors {
    private Colors() {}

    public static final long WHITE = ColorUtil.fromArgb(0xFFFFFFFFL);
}
