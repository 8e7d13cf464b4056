// Stand-in for androidx.compose.ui.node.DelegatingNode: a chain node whose work is done by delegate nodes.
package unnamed;

public class DelegatingNodeRef extends ModifierNodeBase {
    public ModifierNodeBase delegate;

    // Appends d to the delegate list (linked through child); d then acts for this chain node.
    public <T extends ModifierNodeBase> T delegate(T d) {
        d.node = node;
        if (delegate == null) {
            delegate = d;
        } else {
            ModifierNodeBase last = delegate;
            while (last.child != null) {
                last = last.child;
            }
            last.child = d;
        }
        kindSet |= d.kindSet;
        return d;
    }
}
