// Stand-in for androidx.compose.ui.Modifier.Node: one node of a layout node's modifier chain.
package unnamed;

public class ModifierNodeBase implements NodeRef, DelegatableNodeRef {
    public ModifierNodeBase node = this;
    public boolean attached;
    public ModifierNodeBase parent;
    public ModifierNodeBase child;
    public int kindSet = (this instanceof FocusTarget ? 0x400 : 0) | (this instanceof BringIntoViewParentRef ? 0x80000 : 0);
    public int aggregateChildKindSet;
    public LayoutTreeNode layoutNode;
}
