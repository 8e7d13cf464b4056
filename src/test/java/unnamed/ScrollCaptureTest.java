/*
 * Checks how ScrollCaptureRequester picks one scroll capture target from a hand-built semantics
 * tree. node() pairs each SemanticsNodeRef with a LayoutTreeNode, sets its position and size, and
 * links both under a parent. capture() lays out a 400x800 HostView and asks the requester for
 * targets, which land in targets. The test checks the chosen target's window position, its bounds,
 * and its callback switching isScrollCapturing on and off.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.ScrollCaptureTarget;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScrollCaptureTest {
    /**
     * The root fills the whole view and has no scroll keys.
     */
    final SemanticsNodeRef root = node(null, null, 0, 0, 400, 800, false);
    final List<ScrollCaptureTarget> targets = new ArrayList<>();

    // A semantics node over a layout node placed at (x, y) in its parent, optionally vertically scrollable.
    static SemanticsNodeRef node(SemanticsNodeRef parent, String name, int x, int y, int w, int h, boolean scrolls) {
        SemanticsConfig config = new SemanticsConfig();
        if (scrolls) {
            // Scrollable nodes get a scroll action and a vertical maximum of 1000; the others keep
            // an empty config.
            config.set(IndexedKeyBase.SCROLL_BY_OFFSET, name);
            config.set(IndexedKeyBase.VERTICAL_SCROLL_MAX, 1000f);
        }
        SemanticsNodeRef s = new SemanticsNodeRef(config);
        LayoutTreeNode l = new LayoutTreeNode(name);
        if (parent != null) {
            // The layout parent mirrors the semantics parent so positions add up: inner at (10,20)
            // in box at (0,0) in list at (0,100) lands at (10,120) in the window.
            l.parent = (LayoutTreeNode) parent.layoutNode;
            parent.children.add(s);
        }
        // The coordinates object comes from a NodeChainRef over the layout node and is filled in
        // after creation.
        NodeCoordinates c = new NodeChainRef(l).coordinates;
        c.left = x;
        c.top = y;
        c.width = w;
        c.height = h;
        s.layoutNode = l;
        return s;
    }

    ScrollCaptureRequester capture() {
        ScrollCaptureRequester requester = new ScrollCaptureRequester();
        HostView view = new HostView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 400, 800); // the target clips its scroll bounds to the view
        // The root is supplied lazily, and each reported target is collected.
        requester.requestScrollCapture(view, () -> root, null, t -> targets.add((ScrollCaptureTarget) t));
        return requester;
    }

    @Test
    public void deepestThenTallestCandidateIsTheTarget() {
        // Only the root exists yet, and it has no scroll keys.
        capture(); // no candidates: no call
        assertTrue(targets.isEmpty());

        SemanticsNodeRef list = node(root, "list", 0, 100, 400, 600, true);
        SemanticsNodeRef box = node(list, "box", 0, 0, 400, 50, false);
        node(box, "inner", 10, 20, 300, 200, true); // depth 1, inside list
        node(box, "small", 10, 300, 300, 100, true); // depth 1, shorter
        node(root, "flat", 0, 0, 400, 50, false);
        ScrollCaptureRequester requester = capture();

        // Three nodes can scroll, yet exactly one target is reported.
        assertEquals(1, targets.size());
        ScrollCaptureTarget t = targets.get(0);
        assertEquals(new Point(10, 120), t.getPositionInWindow());
        // The bounds span the inner node's size from its window position: 10+300 = 310 and 120+200
        // = 320.
        assertEquals(new Rect(10, 120, 310, 320), t.getScrollBounds());
        assertEquals(new Rect(0, 100, 400, 150), t.getLocalVisibleRect()); // the parent layout node's bounds

        CaptureCallback callback = (CaptureCallback) t.getCallback();
        assertFalse((Boolean) requester.isScrollCapturing.getValue());
        boolean[] ready = new boolean[1];
        callback.onScrollCaptureStart(null, new CancellationSignal(), () -> ready[0] = true);
        // Start runs the ready callback and turns capturing on; end turns it back off.
        assertTrue(ready[0] && (Boolean) requester.isScrollCapturing.getValue());
        callback.onScrollCaptureEnd(() -> {});
        assertFalse((Boolean) requester.isScrollCapturing.getValue());
    }
}
