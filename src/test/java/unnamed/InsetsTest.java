/*
 * Drives InsetsAnimationCallback with IME-only insets and watches the holder's source, target and
 * current IME values. An apply outside an animation sets all three. While an animation is prepared
 * or running, an apply moves only the target. Progress moves the current value, and the end of the
 * animation copies the target into source and current unless that end event has zero duration. A
 * consuming holder makes apply and progress return CONSUMED.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InsetsTest {
    final InsetsHolder holder = new InsetsHolder(false);
    final InsetsAnimationCallback callback = new InsetsAnimationCallback(holder);
    final View view = new View(RuntimeEnvironment.getApplication());

    static InsetsSnapshot ime(int bottom) {
        // Builds insets where only the IME type has a bottom edge of the given size.
        return new InsetsSnapshot(new WindowInsets.Builder().setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, bottom)).build());
    }

    static InsetsAnim anim(long millis) {
        return new InsetsAnim(new WindowInsetsAnimation(WindowInsets.Type.ime(), null, millis));
    }

    static Object bottom(int b) {
        // The expected holder value for IME insets of b at the bottom.
        return new InsetsConverter.Values(0, 0, 0, b);
    }

    @Test
    public void applyWithoutAnimationSetsSourceAndTarget() {
        InsetsSnapshot insets = ime(300);
        assertSame(insets, callback.onApplyWindowInsets(view, insets));
        assertEquals(bottom(300), holder.imeSource.getValue());
        assertEquals(bottom(300), holder.imeTarget.getValue());
        assertEquals(bottom(300), holder.ime.getValue());
    }

    @Test
    public void animationMovesTargetFirstThenSourceOnEnd() {
        callback.onApplyWindowInsets(view, ime(300));
        InsetsAnim a = anim(200);
        assertNull(callback.onPrepare(a, null));
        // Insets that arrive after the animation is prepared, before it starts, move only the target.
        callback.onApplyWindowInsets(view, ime(0));
        assertEquals(bottom(0), holder.imeTarget.getValue());
        assertEquals(bottom(300), holder.imeSource.getValue());
        assertEquals(bottom(300), holder.ime.getValue());
        callback.onStart(a);
        callback.onApplyWindowInsets(view, ime(0));
        // Once the animation has started, a further apply still leaves the source at 300.
        assertEquals(bottom(300), holder.imeSource.getValue());
        callback.onProgress(ime(150), java.util.List.of(a));
        assertEquals(bottom(150), holder.ime.getValue());
        // The end copies the target, 0, into source and current and clears lastApplied.
        callback.onEnd(a);
        assertEquals(bottom(0), holder.imeSource.getValue());
        assertEquals(bottom(0), holder.ime.getValue());
        assertNull(callback.lastApplied);

        // A zero-length animation skips the final apply.
        callback.onPrepare(a, null);
        callback.onStart(a);
        callback.onApplyWindowInsets(view, ime(500));
        // The end event here is a fresh animation with duration 0, so the source stays at 0 even
        // though the target moved to 500.
        callback.onEnd(anim(0));
        assertEquals(bottom(0), holder.imeSource.getValue());
        assertEquals(bottom(500), holder.imeTarget.getValue());
        assertNull(callback.lastApplied);
    }

    @Test
    public void consumingHolderReturnsConsumed() {
        InsetsHolder consuming = new InsetsHolder(true);
        InsetsAnimationCallback c = new InsetsAnimationCallback(consuming);
        // DispatchMode is 0 for a consuming holder and 1 otherwise, and the consuming callback
        // still updates ime while returning CONSUMED.
        assertEquals(0, c.dispatchMode);
        assertEquals(1, callback.dispatchMode);
        assertSame(InsetsSnapshot.CONSUMED, c.onApplyWindowInsets(view, ime(300)));
        assertSame(InsetsSnapshot.CONSUMED, c.onProgress(ime(10), java.util.List.of()));
        assertEquals(bottom(10), consuming.ime.getValue());
    }
}
