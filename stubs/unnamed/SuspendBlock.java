// Stand-in for a Kotlin suspend lambda (CoroutineScope, Continuation) -> Any: starts its work and returns at once.
package unnamed;

public interface SuspendBlock {
    Object invoke(Object scope, Object continuation);
}
