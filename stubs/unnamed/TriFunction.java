// Stand-in for kotlin.jvm.functions.Function3: a three-argument function.
package unnamed;

public interface TriFunction {
    Object invoke(Object a, Object b, Object c);
}
