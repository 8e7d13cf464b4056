/*
 * Tracks IME insets for an InsetsHolder through window-insets dispatch and inset animations.
 * onApplyWindowInsets records the latest snapshot and always updates imeTarget; imeSource and the
 * holder itself update immediately only when no animation is pending or running. onPrepare marks
 * an animation as pending and running, onStart clears pending, and onProgress pushes each frame
 * into the holder. onEnd, or a posted run, applies the last recorded snapshot and clears both
 * flags, and attaching the view requests a fresh insets pass.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsAnimationCallback extends AnimationCallbackBase implements Runnable, ApplyInsetsListener, View.OnAttachStateChangeListener {

    public final InsetsHolder targetHolder;
    public boolean isAnimating;
    public boolean hasPendingAnimation;
    public InsetsSnapshot lastApplied;

    public InsetsAnimationCallback(InsetsHolder targetHolder) {
        super(!targetHolder.consumesInsets ? 1 : 0);
        this.targetHolder = targetHolder;
    }

    @Override
    public void run() {
        if (!hasPendingAnimation) {
            return;
        }

        hasPendingAnimation = false;
        isAnimating = false;

        InsetsSnapshot insets = lastApplied;
        if (insets != null) {
            InsetsHolder holder = targetHolder;
            holder.imeSource.setValue(InsetsConverter.toValueInsets(insets.impl.insetsOf(8)));

            InsetsHolder.update(holder, insets);
            // Clearing lastApplied keeps onEnd from applying the same snapshot a second time,
            // since it checks for null.
            lastApplied = null;
        }
    }

    @Override
    public BoundsPair onPrepare(InsetsAnim animation, BoundsPair bounds) {
        hasPendingAnimation = true;
        isAnimating = true;
        return bounds;
    }

    @Override
    public void onStart(InsetsAnim animation) {
        hasPendingAnimation = false;
    }

    @Override
    public InsetsSnapshot onProgress(InsetsSnapshot insets, List animating) {
        InsetsHolder.update(targetHolder, insets);
        return targetHolder.consumesInsets ? InsetsSnapshot.CONSUMED : insets;
    }

    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        lastApplied = insets;

        InsetsHolder holder = targetHolder;
        // type 8 selects the IME insets
        holder.imeTarget.setValue(InsetsConverter.toValueInsets(insets.impl.insetsOf(8)));

        if (hasPendingAnimation) {
            // Only on API 30, a posted run applies the latest insets unless onStart or onEnd has
            // already cleared the pending flag.
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!isAnimating) {
            holder.imeSource.setValue(InsetsConverter.toValueInsets(insets.impl.insetsOf(8)));

            InsetsHolder.update(holder, insets);
        }

        return targetHolder.consumesInsets ? InsetsSnapshot.CONSUMED : insets;
    }

    @Override
    public void onEnd(InsetsAnim animation) {
        hasPendingAnimation = false;
        isAnimating = false;

        InsetsSnapshot insets = lastApplied;
        // A zero-duration animation skips the final apply, as does the case where no insets
        // arrived since the last apply. lastApplied is cleared either way.
        if (animation.info.durationMillis() > 0L && insets != null) {

            InsetsHolder holder = targetHolder;
            holder.imeSource.setValue(InsetsConverter.toValueInsets(insets.impl.insetsOf(8)));
            holder.imeTarget.setValue(InsetsConverter.toValueInsets(insets.impl.insetsOf(8)));
            InsetsHolder.update(holder, insets);
        }

        lastApplied = null;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Requesting insets on attach makes the view dispatch insets again, which triggers
        // onApplyWindowInsets for the newly attached view.
        v.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // nothing to do
    }
}
