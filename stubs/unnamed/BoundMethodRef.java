// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl bound to a receiver (e.g. candidates::add).
package unnamed;

public final class BoundMethodRef extends FunctionRef implements Action1 {
    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object a) {
        return call(a);
    }
}
