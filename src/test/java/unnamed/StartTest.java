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
        assertEquals(kind + " in\n" + in, 1, all.size());
        return all.get(0);
    }

    @Test
    public void launchShowsScaffoldWithBarsAndContent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LayoutTreeNode root = activity.hostView.root();
        assertSame(activity.hostView, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        LayoutTreeNode scaffold = only(root, "Scaffold");
        for (String slot : new String[] {"TopBar", "BottomBar", "Content"}) {
            assertFalse(slot + " is empty", only(scaffold, slot).children.isEmpty());
        }
        only(only(scaffold, "SnackbarSlot"), "SnackbarHost");
        // The content shows the cube net of the current scramble: 54 stickers.
        int stickers = 0;
        for (LayoutTreeNode row : only(scaffold, "Content").findAll("Row")) {
            for (LayoutTreeNode c : row.children) if (c.modifier != null && c.modifier.toString().contains("clip")) stickers++;
        }
        assertEquals(54, stickers);
    }

    @Test
    public void tapRecomposesOnTheMainLooper() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String before = only(activity.hostView.root(), "BottomBar").toString();
        only(only(activity.hostView.root(), "BottomBar"), "Button").click();
        assertEquals(before, only(activity.hostView.root(), "BottomBar").toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(before, only(activity.hostView.root(), "BottomBar").toString());
    }
}
