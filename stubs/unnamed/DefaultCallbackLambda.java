// Stand-in for a compiler-generated default callback: does nothing and returns Unit.
package unnamed;

public final class DefaultCallbackLambda implements Action0, Action1 {
    public final byte kind;

    public DefaultCallbackLambda(byte kind) { this.kind = kind; }

    @Override
    public Object invoke() { return UnitResult.INSTANCE; }

    @Override
    public Object invoke(Object a) { return UnitResult.INSTANCE; }
}
