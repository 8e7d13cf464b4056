/*
 * Small helpers for composition: list and colour conversions, a two-row stat table and the solve
 * detail panel with its share effect.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class UiHelpers {
    public static final float DEFAULT_STIFFNESS = 1500.0F;
    /**
     * A distinct object, equal only to itself.
     */
    public static final Object NULL_VALUE = new Object();

    private UiHelpers() {
    }

    /**
     * A fixed-size list backed by the argument array.
     */
    public static List asList(Object... items) {
        return Arrays.asList(items);
    }

    public static long colorFromArgb(int argb) {
        // The mask keeps the int unsigned: 0xFF6650A4 is negative as an int, and masking gives the
        // same bits as a positive long instead of a sign-extended one.
        return ColorUtil.fromArgb(argb & 0xFFFFFFFFL);
    }

    public static long colorFromArgbLong(long argb) {
        return ColorUtil.fromArgb(argb);
    }

    // A header row above a value row.
    public static void statRow(List headers, List values, ComposerRef composer, int changed) {
        // The outer node holds both rows; each list becomes one Row with one text per item through
        // String.valueOf, so a null item prints null and the two lists need not match in length.
        composer.beginNode("StatRow", ComposeUtils.FILL_WIDTH);
        for (List row : new List[] {headers, values}) {
            composer.beginNode("Row", EmptyModifier.INSTANCE);
            for (Object text : row) UiFactory.text(String.valueOf(text), composer);
            composer.end(true);
        }
        composer.end(true);
    }

    // The chosen solve: its time, scramble and cube net, with share and close; while sharing it
    // hands the share text to finishShare.
    public static void solveDetails(SolveRecord solve, TransformPair transforms, boolean sharing, Action0 requestShare, Action1 finishShare, Action0 close, ComposerRef composer, int changed) {
        composer.beginNode("SolveDetails", EmptyModifier.INSTANCE);
        UiFactory.text(TimeFormat.formatMillis(solve.millis), composer);
        UiFactory.text(solve.scramble, composer);
        ComposeUtils.cubeNet(ComposeUtils.applyScramble(solve.scramble), EmptyModifier.INSTANCE, 12.0F, composer, 0, 2);
        composer.emit("Button", "Share", requestShare, EmptyModifier.INSTANCE);
        composer.emit("Button", "Close", close, EmptyModifier.INSTANCE);
        composer.end(true);
        // The block reads the sharing flag and the solve captured at this composition, and posts
        // finishShare with the share text only when sharing was true.
        SuspendBlock share = (scope, continuation) -> {
            if (sharing) ((ScopeRef) scope).post(() -> finishShare.invoke(solve.shareText()), 0);
            return UnitResult.INSTANCE;
        };
        ComposeSupport.launchedEffect(share, composer, sharing);
    }
}
