// Stand-in for androidx.compose.ui.focus.FocusProperties: the custom enter/exit callbacks of a focus target.
package unnamed;

public class FocusProps {
    public Object onEnter;
    public Object onExit;
}
