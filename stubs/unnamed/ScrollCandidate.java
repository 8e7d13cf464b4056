// Stand-in for Compose's ScrollCaptureCandidate: a scrollable semantics node, its depth and viewport in the root.
package unnamed;

public final class ScrollCandidate {
    public final SemanticsNodeRef node;
    public final int depth;
    public final IntBounds viewport;
    public final LayoutNodeRef layoutNode;

    public ScrollCandidate(SemanticsNodeRef node, int depth, IntBounds viewport, LayoutNodeRef layoutNode) {
        this.node = node;
        this.depth = depth;
        this.viewport = viewport;
        this.layoutNode = layoutNode;
    }
}
