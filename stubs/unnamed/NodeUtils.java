// Stand-in for androidx.compose.ui.node.DelegatableNodeKt helpers: reach a node's layout node, coordinates, owner.
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static ModifierNodeBase popOrNull(NodeVector stack) {
        return stack == null || stack.size == 0 ? null : stack.removeLast();
    }

    public static LayoutTreeNode requireLayoutNode(NodeRef node) {
        return ((ModifierNodeBase) node).node.layoutNode;
    }

    public static NodeCoordinates requireCoordinates(LayoutNodeRef layoutNode) {
        return ((LayoutTreeNode) layoutNode).nodes.coordinates;
    }

    public static CoordinatesRef requireCoordinates(NodeRef node) {
        return requireCoordinates((LayoutNodeRef) requireLayoutNode(node));
    }

    public static NodeCoordinates requireCoordinator(DelegatableNodeRef node, int kind) {
        return requireCoordinates((LayoutNodeRef) requireLayoutNode((NodeRef) node));
    }

    // The owner is kept on the chain of the root layout node.
    public static Object requireOwner(NodeRef node) {
        for (LayoutTreeNode l = requireLayoutNode(node); l != null; l = l.parentNode()) {
            if (l.nodes != null && l.nodes.owner != null) {
                return l.nodes.owner;
            }
        }
        throw new IllegalStateException("This node does not have an owner.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
