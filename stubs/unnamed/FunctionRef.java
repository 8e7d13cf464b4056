// Stand-in for kotlin.jvm.internal.FunctionReference: a bound method reference invoked by name.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

public class FunctionRef {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    private Method method;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    // Calls the named method with `arity` parameters on the receiver; a void method yields Unit.
    protected Object call(Object... args) {
        try {
            if (method == null) {
                Class c = owner != null ? owner : receiver.getClass();
                for (; c != null && method == null; c = c.getSuperclass()) {
                    for (Method m : c.getDeclaredMethods()) {
                        if (m.getName().equals(name) && m.getParameterCount() == args.length
                                && (method == null || signature.equals(descriptor(m)))) {
                            method = m;
                        }
                    }
                }
                if (method == null) {
                    throw new IllegalStateException("No method " + signature + " on " + owner);
                }
                method.setAccessible(true);
            }
            Object result = method.invoke(receiver, args);
            return method.getReturnType() == void.class ? UnitResult.INSTANCE : result;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new IllegalStateException(t);
        }
    }

    // JVM descriptor, e.g. "add(Ljava/lang/Object;)Z", to pick among overloads.
    private static String descriptor(Method m) {
        StringBuilder b = new StringBuilder(m.getName()).append('(');
        for (Class<?> p : m.getParameterTypes()) b.append(type(p));
        return b.append(')').append(type(m.getReturnType())).toString();
    }

    private static String type(Class<?> c) {
        if (c.isArray()) return c.getName().replace('.', '/');
        if (!c.isPrimitive()) return "L" + c.getName().replace('.', '/') + ";";
        return c == void.class ? "V" : c == boolean.class ? "Z" : c == long.class ? "J" : String.valueOf(Character.toUpperCase(c.getName().charAt(0)));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FunctionRef)) return false;
        FunctionRef r = (FunctionRef) o;
        return r.getClass() == getClass() && r.receiver == receiver && Objects.equals(r.owner, owner)
                && name.equals(r.name) && signature.equals(r.signature);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(receiver), owner, name, signature);
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
