// Stand-in for Compose's SemanticsNode: its configuration, children, layout node and bounds in the root.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsNodeRef {
    public final SemanticsConfig config;
    public final List<SemanticsNodeRef> children = new ArrayList<>();
    public LayoutNodeRef layoutNode;
    public IntBounds bounds;

    public SemanticsNodeRef(SemanticsConfig config) {
        this.config = config;
    }
}
