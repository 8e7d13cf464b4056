// Stand-in for a key base class plus Compose's scroll-capture helpers (candidate search, IntRect.toAndroidRect).
package unnamed;

import android.graphics.Rect;

public class IndexedKeyBase {
    // Semantics a scrollable node carries: its scroll-by action and its vertical maximum scroll (a Number).
    public static final SemanticsKey SCROLL_BY_OFFSET = new SemanticsKey("ScrollByOffset");
    public static final SemanticsKey VERTICAL_SCROLL_MAX = new SemanticsKey("VerticalScrollAxisRange");

    public static Rect toAndroidRect(IntBounds b) {
        return new Rect(b.left, b.top, b.right, b.bottom);
    }

    // Reports every attached, vertically scrollable descendant; those inside a candidate get depth + 1.
    public static void visitChildren(SemanticsNodeRef root, int depth, Action1 onCandidate) {
        for (SemanticsNodeRef node : root.children) {
            NodeChainRef chain = node.layoutNode == null ? null : ((LayoutTreeNode) node.layoutNode).nodes;
            if (chain == null || !chain.coordinates.isAttached()) {
                continue;
            }
            Object max = node.config.getOrNull(VERTICAL_SCROLL_MAX);
            if (!node.config.contains(SCROLL_BY_OFFSET) || !(max instanceof Number) || ((Number) max).floatValue() <= 0f) {
                visitChildren(node, depth, onCandidate);
                continue;
            }
            IntBounds viewport = chain.coordinates.boundsInRoot();
            if (viewport.right > viewport.left && viewport.bottom > viewport.top) {
                onCandidate.invoke(new ScrollCandidate(node, depth, viewport, node.layoutNode));
                visitChildren(node, depth + 1, onCandidate);
            }
        }
    }
}
