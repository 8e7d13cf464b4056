// Stand-in for Compose's ComposableLambdaImpl: runs its block inside a group keyed by the lambda's key.
package unnamed;

public final class KeyedComposableLambda implements BinaryFunction, TriFunction, ComposableLambdaType {
    public final int key;
    public Object block;

    public KeyedComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerRef c = (ComposerRef) composer;
        // Ignores tracked and opens a replace group, not Compose's restart group, so no recompose
        // scope is kept.
        c.startReplaceGroup(key);
        Object r = ((BinaryFunction) block).invoke(composer, changed);
        c.end(false);
        return r;
    }

    @Override
    public Object invoke(Object arg, Object composer, Object changed) {
        ComposerRef c = (ComposerRef) composer;
        c.startReplaceGroup(key);
        Object r = ((TriFunction) block).invoke(arg, composer, changed);
        c.end(false);
        return r;
    }
}
