// Stand-in for the generated no-op default lambdas (`{}`): kind 17 (Defaults.DEFAULT_SPEC) and kind 20 (the saved-state onAttach default); nothing invokes them.
package unnamed;

public final class ZeroSpec {
    public ZeroSpec(byte kind) {
    }
}
