// Stand-in for Compose's PaddingElement: padding in dp on start, top, end and bottom.
package unnamed;

public final class PaddingElement implements UiModifier {
    public final float start, top, end, bottom;

    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "padding(" + start + "," + top + "," + end + "," + bottom + ")";
    }
}
