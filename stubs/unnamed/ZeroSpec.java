// Stand-in for the generated no-op default lambdas (`{}`): kind 17 (Defaults.DEFAULT_SPEC) and kind 20 (the saved-state onAttach default).
package unnamed;

public final class ZeroSpec implements Action0, Action1 {
    public final byte kind;

    public ZeroSpec(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object a) {
        return UnitResult.INSTANCE;
    }
}
