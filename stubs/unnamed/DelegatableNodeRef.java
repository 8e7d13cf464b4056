// Stand-in for androidx.compose.ui.node.DelegatableNode: a node that can reach its layout node and owner.
package unnamed;

public interface DelegatableNodeRef {
}
