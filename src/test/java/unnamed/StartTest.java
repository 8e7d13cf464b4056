/*
 * Launches MainActivity under Robolectric and inspects the host view's node tree. One test checks
 * that the host view is the content view's first child and that each Scaffold slot holds the
 * expected kind. The other checks that a tap's recomposition appears only after the main looper
 * runs.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static LayoutTreeNode only(LayoutTreeNode in, String kind) {
        List<LayoutTreeNode> all = in.findAll(kind);
        // Asserts exactly one match, and prints the subtree when the count differs.
        assertEquals(kind + " in\n" + in, 1, all.size());
        return all.get(0);
    }

    @Test
    public void launchShowsScaffoldWithBarsAndContent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Draining the looper lets the initial composition reach the tree.
        shadowOf(Looper.getMainLooper()).idle();
        LayoutTreeNode root = activity.hostView.root();
        assertSame(activity.hostView, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        LayoutTreeNode scaffold = only(root, "Scaffold");
        // Material 3's order: no top bar, the section header as bottom bar, the toggle as floating action button
        assertTrue(only(scaffold, "TopBar").children.isEmpty());
        only(only(scaffold, "BottomBar"), "Surface");
        only(only(scaffold, "FabSlot"), "Button");
        only(only(scaffold, "SnackbarSlot"), "SnackbarHost");
        only(only(scaffold, "Content"), "Timer");
    }

    @Test
    public void tapRecomposesOnTheMainLooper() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String before = only(activity.hostView.root(), "FabSlot").toString();
        only(only(activity.hostView.root(), "FabSlot"), "Button").click();
        // Right after the click the slot is unchanged, because the update waits on the main
        // looper.
        assertEquals(before, only(activity.hostView.root(), "FabSlot").toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(before, only(activity.hostView.root(), "FabSlot").toString());
    }
}
