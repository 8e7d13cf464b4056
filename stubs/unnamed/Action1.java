// Stand-in for kotlin.jvm.functions.Function1: a one-argument function.
package unnamed;

public interface Action1 {
    Object invoke(Object a);
}
