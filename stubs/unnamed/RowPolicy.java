// Stand-in for Compose's RowMeasurePolicy: children side by side with an arrangement and alignment.
package unnamed;

import java.util.Objects;

public final class RowPolicy {
    public final HorizontalArrangementRef arrangement;
    public final VerticalAlignmentRef alignment;

    public RowPolicy(HorizontalArrangementRef arrangement, VerticalAlignmentRef alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RowPolicy && Objects.equals(arrangement, ((RowPolicy) o).arrangement)
                && Objects.equals(alignment, ((RowPolicy) o).alignment);
    }

    @Override
    public int hashCode() { return Objects.hash(arrangement, alignment); }

    @Override
    public String toString() { return "Row(" + arrangement + ", " + alignment + ")"; }
}
