/*
 * Thunk that clears the active flag on its FlagHolder when invoked and returns the unit result.
 * Both switch branches do the same thing, so kind does not change the outcome.
 */
package unnamed;

public final class FlagResetTask implements Thunk {
    public final byte kind;
    public final FlagHolder target;

    public FlagResetTask(FlagHolder holder, byte kind) {
        this.kind = kind;
        this.target = holder;
    }

    @Override
    public final Object invoke() {
        byte mode = this.kind;
        FlagHolder holder = this.target;
        UnitResult unit = UnitResult.INSTANCE;
        switch (mode) {
            case 0:
                holder.active = false;
                return unit;
            default:
                holder.active = false;
                return unit;
        }
    }
}
