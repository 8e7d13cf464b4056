// Stand-in for androidx.core.view.WindowInsetsAnimationCompat: wraps a platform WindowInsetsAnimation.
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnim {
    public final Info info;

    public InsetsAnim(WindowInsetsAnimation animation) {
        this.info = new Info(animation);
    }

    public static final class Info {
        public final WindowInsetsAnimation animation;

        Info(WindowInsetsAnimation animation) {
            this.animation = animation;
        }

        public long durationMillis() {
            return animation.getDurationMillis();
        }
    }
}
