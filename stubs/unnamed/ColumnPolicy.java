// Stand-in for Compose's ColumnMeasurePolicy: children stacked vertically with an arrangement and alignment.
package unnamed;

import java.util.Objects;

/**
 * Holds the inputs only and measures nothing, unlike Compose's policy, which places the children.
 */
public final class ColumnPolicy {
    public final Arrangements.Vertical arrangement;
    public final HorizontalAlignmentRef alignment;

    public ColumnPolicy(Arrangements.Vertical arrangement, HorizontalAlignmentRef alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColumnPolicy && Objects.equals(arrangement, ((ColumnPolicy) o).arrangement)
                && Objects.equals(alignment, ((ColumnPolicy) o).alignment);
    }

    @Override
    public int hashCode() { return Objects.hash(arrangement, alignment); }

    @Override
    public String toString() { return "Column(" + arrangement + ", " + alignment + ")"; }
}
