// Stand-in for androidx.compose.ui.focus.FocusRequester's Default and Cancel requesters.
package unnamed;

public final class FocusRequests {
    public static final FocusRequests DEFAULT = new FocusRequests("Default");
    public static final FocusRequests CANCEL = new FocusRequests("Cancel");
    private final String name;

    private FocusRequests(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
