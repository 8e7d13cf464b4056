// Stand-in for Compose's SpacedAligned arrangement: Arrangement.spacedBy(space).
package unnamed;

/**
 * Equal only to itself, unlike Compose's data-class SpacedAligned.
 */
public final class SpacedArrangement implements Arrangements.Vertical, HorizontalArrangementRef {
    public final float space;
    public final ArrangementAlignment alignment;

    public SpacedArrangement(float space, ArrangementAlignment alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "spacedBy(" + space + ")";
    }
}
