// Stand-in for androidx.compose.ui.node.DelegatableNodeKt helpers: reach a node's layout node, coordinates, owner.
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static ModifierNodeBase popOrNull(NodeVector stack) {
        return stack == null || stack.size == 0 ? null : stack.removeLast();
    }

    /**
     * No attached check, unlike Compose.
     */
    public static LayoutTreeNode requireLayoutNode(NodeRef node) {
        return ((ModifierNodeBase) node).node.layoutNode;
    }

    public static NodeCoordinates requireCoordinates(LayoutNodeRef layoutNode) {
        return ((LayoutTreeNode) layoutNode).nodes.coordinates;
    }

    public static CoordinatesRef requireCoordinates(NodeRef node) {
        return requireCoordinates(requireLayoutNode(node));
    }

    /**
     * Ignores kind and gives the layout node's outer coordinates; Compose picks the coordinator
     * for the kind.
     */
    public static NodeCoordinates requireCoordinator(DelegatableNodeRef node, int kind) {
        return requireCoordinates(requireLayoutNode((NodeRef) node));
    }

    // The owner is kept on the chain of the root layout node.
    public static Object requireOwner(NodeRef node) {
        for (LayoutTreeNode layoutNode = requireLayoutNode(node); layoutNode != null; layoutNode = layoutNode.parentNode()) {
            if (layoutNode.nodes != null && layoutNode.nodes.owner != null) {
                return layoutNode.nodes.owner;
            }
        }
        throw new IllegalStateException("This node does not have an owner.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
