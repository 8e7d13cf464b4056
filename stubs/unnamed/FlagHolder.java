// Stand-in for an object with an active flag that FlagResetTask clears.
package unnamed;

public class FlagHolder {
    public boolean active;

    public FlagHolder(boolean active) {
        this.active = active;
    }
}
