// Stand-in for a generated zero-argument bound function reference (receiver::method).
package unnamed;

public final class NullaryFunctionReference extends FunctionRef implements Action0 {
    public NullaryFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        return call();
    }
}
