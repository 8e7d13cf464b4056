// Stand-in for kotlin.jvm.functions.Function2: a two-argument function.
package unnamed;

public interface BinaryFunction {
    Object invoke(Object a, Object b);
}
