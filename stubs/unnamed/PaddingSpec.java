// Stand-in for Compose's PaddingValues: padding in dp on start, top, end and bottom.
package unnamed;

public class PaddingSpec {
    public final float start, top, end, bottom;

    public PaddingSpec(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        // Compares printed values, so a PaddingValuesRef equals a matching PaddingSpec, unlike
        // Compose.
        return o instanceof PaddingSpec && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return "PaddingValues(" + start + "," + top + "," + end + "," + bottom + ")";
    }
}
