// Stand-in for androidx.compose.ui.node.NodeCoordinator: a layout node's bounds within its parent and its layer.
package unnamed;

public class NodeCoordinates implements CoordinatesRef {
    public final LayoutTreeNode layoutNode;
    public int left, top, width, height;
    public int layerInvalidations;

    public NodeCoordinates(LayoutTreeNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    /**
     * Only counts calls, where the real coordinator invalidates its layer.
     */
    public void invalidateLayer() {
        layerInvalidations++;
    }

    // The coordinates of node's nearest ancestor layout node that has a chain; at the root, this.
    public NodeCoordinates parentFor(LayoutNodeRef node, boolean skipCapturedNode) {
        NodeCoordinates p = parentOf((LayoutTreeNode) node);
        return p == null ? this : p;
    }

    private static NodeCoordinates parentOf(LayoutTreeNode node) {
        for (LayoutTreeNode p = node == null ? null : node.parentNode(); p != null; p = p.parentNode()) {
            if (p.nodes != null) {
                return p.nodes.coordinates;
            }
        }
        return null;
    }

    /**
     * Sums parent offsets only; Compose also applies layer transforms and clips to ancestors.
     */
    public IntBounds boundsInRoot() {
        int x = left, y = top;
        for (NodeCoordinates p = parentOf(layoutNode); p != null; p = parentOf(p.layoutNode)) {
            x += p.left;
            y += p.top;
        }
        return new IntBounds(x, y, x + width, y + height);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isAttached() {
        return layoutNode != null && layoutNode.nodes != null && layoutNode.nodes.coordinates == this;
    }
}
