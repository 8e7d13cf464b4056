// Stand-in for Compose's Insets.toInsetsValues / ValueInsets conversion.
package unnamed;

import android.graphics.Insets;

public final class InsetsConverter {
    private InsetsConverter() {
    }

    public static Object toValueInsets(Insets insets) {
        return new Values(insets.left, insets.top, insets.right, insets.bottom);
    }

    public record Values(int left, int top, int right, int bottom) {
        public static final Values ZERO = new Values(0, 0, 0, 0);
    }
}
