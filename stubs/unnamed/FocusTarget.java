// Stand-in for androidx.compose.ui.focus.FocusTargetNode: a focusable node with its focus state and properties.
package unnamed;

public class FocusTarget extends ModifierNodeBase {
    public boolean enterInProgress;
    public boolean exitInProgress;
    public FocusStateValue focusState = FocusStateValue.Inactive;
    public final FocusProps props = new FocusProps();

    public FocusProps fetchFocusProperties() {
        return props;
    }

    public FocusStateValue getFocusState() {
        return focusState;
    }

    public void onStateChange(FocusStateValue previous, FocusStateValue current) {
        focusState = current;
    }
}
