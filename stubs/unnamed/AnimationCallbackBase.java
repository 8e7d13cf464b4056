// Stand-in for androidx.core.view.WindowInsetsAnimationCompat.Callback, with a bridge to the platform callback.
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import java.util.ArrayList;
import java.util.List;

public abstract class AnimationCallbackBase {
    public static final int DISPATCH_MODE_STOP = 0;
    public static final int DISPATCH_MODE_CONTINUE_ON_SUBTREE = 1;
    public final int dispatchMode;

    public AnimationCallbackBase(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public abstract BoundsPair onPrepare(InsetsAnim animation, BoundsPair bounds);

    public abstract void onStart(InsetsAnim animation);

    public abstract InsetsSnapshot onProgress(InsetsSnapshot insets, List runningAnimations);

    public abstract void onEnd(InsetsAnim animation);

    // The platform callback a View dispatches to; it forwards to this one.
    public WindowInsetsAnimation.Callback toPlatform() {
        return new WindowInsetsAnimation.Callback(dispatchMode) {
            @Override
            public void onPrepare(WindowInsetsAnimation a) {
                AnimationCallbackBase.this.onPrepare(new InsetsAnim(a), null);
            }

            @Override
            public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation a, WindowInsetsAnimation.Bounds bounds) {
                AnimationCallbackBase.this.onStart(new InsetsAnim(a));
                return bounds;
            }

            @Override
            public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> running) {
                List<InsetsAnim> anims = new ArrayList<>();
                for (WindowInsetsAnimation a : running) {
                    anims.add(new InsetsAnim(a));
                }
                return AnimationCallbackBase.this.onProgress(new InsetsSnapshot(insets), anims).insets;
            }

            @Override
            public void onEnd(WindowInsetsAnimation a) {
                AnimationCallbackBase.this.onEnd(new InsetsAnim(a));
            }
        };
    }
}
