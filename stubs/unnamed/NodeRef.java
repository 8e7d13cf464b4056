// Stand-in for androidx.compose.ui.node.DelegatableNode (twin name of DelegatableNodeRef).
package unnamed;

public interface NodeRef {
}
