// Stand-in for androidx.compose.ui.node.Owner: the root of a node tree, holding its focus owner.
package unnamed;

public interface OwnerView {
    Object getFocusOwner();
}
