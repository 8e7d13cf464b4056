// Stand-in for kotlinx.coroutines JobSupport's state access: the job's current state object.
package unnamed;

public interface StateOwner {
    Object currentState();
}
