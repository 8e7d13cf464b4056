// Stand-in for androidx.core.view.WindowInsetsAnimationCompat.Callback.
package unnamed;

import java.util.List;

public abstract class AnimationCallbackBase {
    public final int dispatchMode;

    public AnimationCallbackBase(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    /**
     * androidx passes the bounds to onStart instead; here onPrepare takes them.
     */
    public abstract BoundsPair onPrepare(InsetsAnim animation, BoundsPair bounds);

    public abstract void onStart(InsetsAnim animation);

    public abstract InsetsSnapshot onProgress(InsetsSnapshot insets, List runningAnimations);

    public abstract void onEnd(InsetsAnim animation);
}
