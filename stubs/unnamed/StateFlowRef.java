// Stand-in for kotlinx.coroutines.flow.StateFlow: a flow with a current value.
package unnamed;

public interface StateFlowRef extends FlowRef {
    Object getValue();
}
