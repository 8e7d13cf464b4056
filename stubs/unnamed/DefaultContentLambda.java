// Stand-in for a compiler-generated default composable body: content that emits nothing.
package unnamed;

public final class DefaultContentLambda implements BinaryFunction, TriFunction {
    public final byte kind;

    public DefaultContentLambda(byte kind) { this.kind = kind; }

    @Override
    public Object invoke(Object composer, Object changed) { return UnitResult.INSTANCE; }

    @Override
    public Object invoke(Object arg, Object composer, Object changed) { return UnitResult.INSTANCE; }
}
