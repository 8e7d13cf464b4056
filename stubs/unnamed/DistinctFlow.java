// Stand-in for kotlinx.coroutines.flow distinctUntilChanged: drops values equal to the one each observer saw last.
package unnamed;

import java.util.HashMap;
import java.util.Objects;

public final class DistinctFlow implements FlowRef {
    private static final Object NONE = new Object();
    public final FlowRef upstream;
    private final HashMap<Action1, Action1> wrappers = new HashMap<>();

    public DistinctFlow(FlowRef upstream) {
        this.upstream = upstream;
    }

    @Override
    public synchronized void addObserver(Action1 o) {
        Object[] last = {NONE};
        Action1 w = v -> {
            if (last[0] != NONE && Objects.equals(last[0], v)) return UnitResult.INSTANCE;
            last[0] = v;
            return o.invoke(v);
        };
        wrappers.put(o, w);
        upstream.addObserver(w);
    }

    @Override
    public synchronized void removeObserver(Action1 o) {
        Action1 w = wrappers.remove(o);
        if (w != null) upstream.removeObserver(w);
    }
}
