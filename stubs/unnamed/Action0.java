// Stand-in for kotlin.jvm.functions.Function0: a zero-argument function.
package unnamed;

public interface Action0 {
    Object invoke();
}
