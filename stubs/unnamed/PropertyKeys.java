// Stand-in for Compose's SemanticsProperties (Role, Selected).
package unnamed;

public final class PropertyKeys {
    public static final SemanticsKey ROLE = new SemanticsKey("Role");
    public static final SemanticsKey SELECTED = new SemanticsKey("Selected");

    private PropertyKeys() {
    }
}
