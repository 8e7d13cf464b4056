// Stand-in for androidx.compose.ui.focus.CustomDestinationResult: the outcome of a custom focus move.
package unnamed;

public enum FocusResult {
    None, Cancelled, Redirected
}
