// Stand-in for Compose's MutableLongState (mutableLongStateOf).
package unnamed;

public final class LongStateRef extends PolicyState {
    public LongStateRef(long initial) { super(initial, SnapshotPolicy.STRUCTURAL_EQUALITY); }

    public long getLongValue() { return (Long) getValue(); }

    public void setLongValue(long v) { setValue(v); }
}
