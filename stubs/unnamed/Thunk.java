// Stand-in for kotlin.jvm.functions.Function0 (twin name of Action0).
package unnamed;

public interface Thunk extends Action0 {
}
