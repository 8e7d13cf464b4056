// Stand-in for Compose's (parcelable) SnapshotMutableState: a value whose writes recompose the compositions that read it.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class PolicyState implements MutableStateRef {
    public final SnapshotPolicy policy;
    private Object value;
    private final Set<ComposerRef> readers = Collections.newSetFromMap(new WeakHashMap<>());

    public PolicyState(Object value, SnapshotPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        if (ComposerRef.current != null) readers.add(ComposerRef.current);
        return value;
    }

    @Override
    public void setValue(Object v) {
        // Writes apply and invalidate readers at once; Compose isolates them in snapshots.
        if (policy.equivalent(value, v)) return;
        value = v;
        for (ComposerRef c : new ArrayList<>(readers)) c.invalidate();
    }
}
