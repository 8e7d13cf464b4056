// Stand-in for a compositionLocalOf default factory: reached only when a local was never provided.
package unnamed;

public final class ProviderLambda implements Action0 {
    public final byte kind;

    public ProviderLambda(byte kind) { this.kind = kind; }

    @Override
    public Object invoke() { throw new IllegalStateException("CompositionLocal not present"); }
}
