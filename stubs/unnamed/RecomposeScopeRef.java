// Stand-in for Compose's RecomposeScope: holds the block that re-runs its composable.
package unnamed;

public class RecomposeScopeRef {
    public BinaryFunction updateBlock;
}
