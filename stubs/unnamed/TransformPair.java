// Stand-in for Compose's ContentTransform: an enter transition together with an exit transition.
package unnamed;

public final class TransformPair {
    public final EnterTransformLambda enter;
    public final ExitTransformLambda exit;

    public TransformPair(EnterTransformLambda enter, ExitTransformLambda exit, byte kind) {
        this.enter = enter;
        this.exit = exit;
    }
}
