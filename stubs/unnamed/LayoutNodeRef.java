// Stand-in for Compose UI's LayoutInfo-like view of a layout node.
package unnamed;

public interface LayoutNodeRef {
}
