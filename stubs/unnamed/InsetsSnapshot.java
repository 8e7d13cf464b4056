// Stand-in for androidx.core.view.WindowInsetsCompat: wraps a platform WindowInsets.
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsSnapshot {
    public static final InsetsSnapshot CONSUMED = new InsetsSnapshot(WindowInsets.CONSUMED);
    public final WindowInsets insets;
    public final Impl impl;

    public InsetsSnapshot(WindowInsets insets) {
        this.insets = insets;
        this.impl = new Impl(insets);
    }

    public static final class Impl {
        private final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        // typeMask as in WindowInsets.Type (8 = IME).
        public Insets insetsOf(int typeMask) {
            // Returns the platform android.graphics.Insets, where WindowInsetsCompat returns
            // androidx.core Insets.
            return insets.getInsets(typeMask);
        }
    }
}
