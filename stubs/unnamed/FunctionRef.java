// Stand-in for kotlin.jvm.internal.FunctionReference: a bound method reference invoked by name.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FunctionRef {
    public final Object receiver;
    public final Class owner;
    public final String name;
    private Method method;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
    }

    // Calls the owner's method of that name and arity on the receiver; a void method yields Unit.
    protected Object call(Object... args) {
        try {
            if (method == null) {
                for (Method m : owner.getDeclaredMethods()) {
                    if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                        method = m;
                    }
                }
                method.setAccessible(true);
            }
            Object result = method.invoke(receiver, args);
            return method.getReturnType() == void.class ? UnitResult.INSTANCE : result;
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
