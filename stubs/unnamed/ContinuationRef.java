// Stand-in for kotlin.coroutines.Continuation: resumed with a step's result.
package unnamed;

public interface ContinuationRef {
    void resumeWith(Object result);
}
