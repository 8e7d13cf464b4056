// Stand-in for kotlinx.coroutines CompletedState-like job state: the value a finished job completed with.
package unnamed;

public class CompletedState {
    public final Object value;

    public CompletedState(Object value) {
        this.value = value;
    }
}
