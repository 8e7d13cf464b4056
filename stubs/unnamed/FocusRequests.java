// Stand-in for androidx.compose.ui.focus.FocusRequester's Default and Cancel requesters.
package unnamed;

public final class FocusRequests {
    public static final FocusRequests DEFAULT = new FocusRequests();
    public static final FocusRequests CANCEL = new FocusRequests();

    private FocusRequests() {
    }
}
