// Stand-in for Compose's IntRect: left, top, right, bottom in px.
package unnamed;

public final class IntBounds {
    public final int left, top, right, bottom;

    public IntBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntBounds && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return "IntRect(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
