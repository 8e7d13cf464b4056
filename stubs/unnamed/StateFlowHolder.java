// Stand-in for kotlinx.coroutines.flow.MutableStateFlow: holds a value and notifies observers when it changes.
package unnamed;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class StateFlowHolder implements FlowRef {
    public final StateFlowRef state;
    private volatile Object value;
    private final CopyOnWriteArrayList<Action1> observers = new CopyOnWriteArrayList<>();

    public StateFlowHolder(Object initial) {
        this.value = initial;
        this.state = new StateFlowRef() {
            @Override
            public Object getValue() {
                return value;
            }

            @Override
            public void addObserver(Action1 o) {
                StateFlowHolder.this.addObserver(o);
            }

            @Override
            public void removeObserver(Action1 o) {
                StateFlowHolder.this.removeObserver(o);
            }
        };
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object v) {
        if (Objects.equals(value, v)) return;
        value = v;
        // Observers run at once on the setting thread and see every change, whereas StateFlow
        // collectors resume on their own dispatchers and may skip intermediate values.
        for (Action1 o : observers) o.invoke(v);
    }

    @Override
    public void addObserver(Action1 o) {
        observers.add(o);
    }

    @Override
    public void removeObserver(Action1 o) {
        observers.remove(o);
    }
}
