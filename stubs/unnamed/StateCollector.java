// Stand-in for collectAsState's collector: copies a StateFlow's value into a state until its scope is cancelled.
package unnamed;

public final class StateCollector implements SuspendBlock {
    public final StateFlowHolder flow;

    public StateCollector(DispatcherHolder dispatcher, StateFlowHolder flow, ContinuationRef continuation) {
        this.flow = flow;
    }

    @Override
    public Object invoke(Object scope, Object target) {
        ScopeRef s = (ScopeRef) scope;
        MutableStateRef state = (MutableStateRef) target;
        Action1 observer = v -> {
            if (s.isActive()) state.setValue(v);
            return UnitResult.INSTANCE;
        };
        state.setValue(flow.getValue());
        flow.addObserver(observer);
        s.onCancel(() -> flow.removeObserver(observer));
        return UnitResult.INSTANCE;
    }
}
