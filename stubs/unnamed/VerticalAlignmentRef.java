// Stand-in for Compose's Alignment.Vertical.
package unnamed;

public interface VerticalAlignmentRef {
}
