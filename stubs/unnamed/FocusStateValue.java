// Stand-in for androidx.compose.ui.focus.FocusStateImpl (ordinal order fixed by the callers).
package unnamed;

public enum FocusStateValue {
    Active, ActiveParent, Captured, Inactive
}
