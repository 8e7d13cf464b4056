// Stand-in for Compose's OffsetElement: Modifier.offset(x, y) in dp.
package unnamed;

public final class OffsetElement implements UiModifier {
    public final float x, y;

    public OffsetElement(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "offset(" + x + "," + y + ")";
    }
}
