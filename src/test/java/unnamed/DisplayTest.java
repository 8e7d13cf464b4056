/*
 * Tests view-tree and display helpers on plain Android views under Robolectric. The cases cover
 * how far up a matching owner tag reaches, which view hosts composition, and how a composition
 * context is read from a tag. They also cover the density and font-scale converter for a context,
 * the rounded-corner lookup and the mapping from integer codes to shader tile modes.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.graphics.Shader;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import com.danilolutz.cubetimer.R;
import java.lang.ref.WeakReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DisplayTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // root > mid > leaf
    private View[] tree() {
        FrameLayout root = new FrameLayout(context), mid = new FrameLayout(context);
        View leaf = new View(context);
        root.addView(mid);
        mid.addView(leaf);
        return new View[]{root, mid, leaf};
    }

    @Test
    public void viewTreeLookups() {
        View[] t = tree();
        int lifecycle = R.id.view_tree_lifecycle_owner;
        // With the tag on no view the depth is Integer.MAX_VALUE. With mid alone tagged it is 1.
        // When root holds the same value as mid it reaches 2. A different value on root stops it
        // at mid, 1.
        assertEquals(Integer.MAX_VALUE, ComposeUtils.tagDepth(t[2], lifecycle));
        t[1].setTag(lifecycle, "owner");
        assertEquals(1, ComposeUtils.tagDepth(t[2], lifecycle));
        t[0].setTag(lifecycle, "owner");
        assertEquals(2, ComposeUtils.tagDepth(t[2], lifecycle));
        t[0].setTag(lifecycle, "other");
        assertEquals(1, ComposeUtils.tagDepth(t[2], lifecycle));

        // Only a context wrapped in a WeakReference is read back, as findHostView shows below; an
        // untagged view and a context stored directly both give null.
        assertNull(ComposeUtils.getCompositionContext(t[1]));
        t[1].setTag(R.id.androidx_compose_ui_view_compose_view_context, new CompositionContextRef() {
        }); // held strongly, not through a WeakReference
        assertNull(ComposeUtils.getCompositionContext(t[1]));
    }

    @Test
    public void findHostView() {
        View[] t = tree();
        // Before the tree is set as an activity's content, the leaf itself comes back as the host.
        assertSame(t[2], ComposeUtils.findHostView(t[2]));
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        controller.get().setContentView(t[0]);
        controller.start().resume().visible();
        // the nearer of the two owner tags decides
        t[0].setTag(R.id.view_tree_lifecycle_owner, "owner");
        t[1].setTag(R.id.view_tree_saved_state_registry_owner, "registry");
        // Mid's saved-state registry tag is nearer the leaf than root's lifecycle tag, so mid is
        // chosen.
        assertSame(t[1], ComposeUtils.findHostView(t[2]));
        // a view holding a composition context on the way up is the host
        CompositionContextRef parent = new CompositionContextRef() {
        };
        t[2].setTag(R.id.androidx_compose_ui_view_compose_view_context, new WeakReference<>(parent));
        // Wrapped in a WeakReference, the same context object is now returned.
        assertSame(parent, ComposeUtils.getCompositionContext(t[2]));
        assertSame(t[2], ComposeUtils.findHostView(t[2]));
    }

    @Test
    public void densityCornersAndTileModes() {
        // At font scale 1 the density comes straight from the display metrics and the converter is
        // the linear one.
        DensityRef density = ComposeUtils.densityOf(context);
        assertEquals(context.getResources().getDisplayMetrics().density, density.density, 0f);
        assertEquals(1f, density.fontScale, 0f);
        assertTrue(density.converter instanceof LinearScaleConverter);
        RuntimeEnvironment.setFontScale(2f);
        DensityRef large = ComposeUtils.densityOf(context);
        // The platform's non-linear converter for 2.0 doubles small text but not large text.
        assertEquals(20f, large.converter.convertSpToDp(10f), 0.01f);
        assertEquals(100f, large.converter.convertSpToDp(100f), 0.01f);

        // Robolectric's default display reports no rounded corner at position 0, so the lookup
        // yields null.
        assertNull(ComposeUtils.roundedCorner(context.getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY), 0));

        // Codes 1, 2 and 3 give REPEAT, MIRROR and DECAL; an unlisted code such as 7 falls back to
        // CLAMP.
        assertEquals(Shader.TileMode.REPEAT, ComposeUtils.toTileMode(1));
        assertEquals(Shader.TileMode.MIRROR, ComposeUtils.toTileMode(2));
        assertEquals(Shader.TileMode.DECAL, ComposeUtils.toTileMode(3));
        assertEquals(Shader.TileMode.CLAMP, ComposeUtils.toTileMode(7));
    }
}
