// Stand-in for Compose's RecomposeScope: holds the block that re-runs its composable; invalidating recomposes.
package unnamed;

public class RecomposeScopeRef {
    public BinaryFunction updateBlock;
    public final ComposerRef composer;

    public RecomposeScopeRef(ComposerRef composer) { this.composer = composer; }

    // Whole-tree recomposition: invalidating any scope recomposes from the root.
    public void invalidate() { composer.invalidate(); }
}
