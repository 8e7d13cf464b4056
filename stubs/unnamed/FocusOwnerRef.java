// Stand-in for androidx.compose.ui.focus.FocusOwner: finds the active focus target below its root.
package unnamed;

public class FocusOwnerRef {
    public FocusTarget root;

    public FocusOwnerRef(FocusTarget root) {
        this.root = root;
    }

    // Follows ActiveParent targets down to the Active or Captured one.
    public FocusTarget activeFocusTarget() {
        FocusTarget t = root;
        while (t != null && t.focusState == FocusStateValue.ActiveParent) {
            t = CoreStatics.activeChild(t);
        }
        return t == null || t.focusState == FocusStateValue.Inactive ? null : t;
    }
}
