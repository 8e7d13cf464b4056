// Stand-in for androidx.compose.ui.semantics.SemanticsOwner: gives the root semantics node.
package unnamed;

public interface NodeOwner {
    SemanticsNodeRef getRoot();
}
