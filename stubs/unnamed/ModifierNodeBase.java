// Stand-in for androidx.compose.ui.Modifier.Node: one node of a layout node's modifier chain.
package unnamed;

public class ModifierNodeBase implements NodeRef, DelegatableNodeRef {
    public static final int FOCUS_TARGET = 0x400;
    public static final int BRING_INTO_VIEW = 0x80000;

    public ModifierNodeBase node = this;
    public boolean attached;
    public ModifierNodeBase parent;
    public ModifierNodeBase child;
    public int kindSet = (this instanceof FocusTarget ? FOCUS_TARGET : 0) | (this instanceof BringIntoViewParentRef ? BRING_INTO_VIEW : 0);
    public int aggregateChildKindSet;
    public LayoutTreeNode layoutNode;
}
