// Stand-in for a generated one-argument bound function reference (receiver::method).
package unnamed;

public final class UnaryFunctionReference extends FunctionRef implements Action1 {
    public UnaryFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object a) {
        return call(a);
    }
}
