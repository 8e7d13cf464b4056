// Stand-in for Compose's MutableIntState (mutableIntStateOf).
package unnamed;

public final class IntStateRef extends PolicyState {
    public IntStateRef(int initial) { super(initial, SnapshotPolicy.STRUCTURAL_EQUALITY); }

    public int getIntValue() { return (Integer) getValue(); }

    public void setIntValue(int v) { setValue(v); }
}
