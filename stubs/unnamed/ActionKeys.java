// Stand-in for Compose's SemanticsActions (OnClick, OnLongClick).
package unnamed;

public final class ActionKeys {
    public static final SemanticsKey PRIMARY_ACTION = new SemanticsKey("OnClick");
    public static final SemanticsKey SECONDARY_ACTION = new SemanticsKey("OnLongClick");

    private ActionKeys() {
    }
}
