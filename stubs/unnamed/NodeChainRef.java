// Stand-in for androidx.compose.ui.node.NodeChain: a layout node's modifier nodes, head (outermost) to tail.
package unnamed;

public class NodeChainRef {
    public ModifierNodeBase head;
    public ModifierNodeBase tail = new ModifierNodeBase();
    public final LayoutTreeNode layoutNode;
    public final NodeCoordinates coordinates;
    public OwnerView owner;

    // Links nodes head..tail before a sentinel tail, attaches them and sets layoutNode.nodes.
    public NodeChainRef(LayoutTreeNode layoutNode, ModifierNodeBase... nodes) {
        this.layoutNode = layoutNode;
        this.coordinates = new NodeCoordinates(layoutNode);
        ModifierNodeBase next = tail;
        attach(tail);
        for (int i = nodes.length - 1; i >= 0; i--) {
            ModifierNodeBase n = nodes[i];
            n.child = next;
            next.parent = n;
            n.aggregateChildKindSet = n.kindSet | next.aggregateChildKindSet;
            attach(n);
            next = n;
        }
        head = next;
        layoutNode.nodes = this;
    }

    private void attach(ModifierNodeBase n) {
        n.layoutNode = layoutNode;
        // Only the flag and layoutNode are set here; Compose's attach also runs each node's
        // onAttach callback.
        n.attached = true;
        if (n instanceof DelegatingNodeRef) {
            for (ModifierNodeBase d = ((DelegatingNodeRef) n).delegate; d != null; d = d.child) {
                d.layoutNode = layoutNode;
                d.attached = true;
            }
        }
    }
}
