// Stand-in for Compose's RoundedCornerShape: four CornerSizes (top-start, top-end, bottom-end, bottom-start).
package unnamed;

public final class CornerSize4 {
    // Compose's CornerSize: one corner's radius.
    public interface Corner {
    }

    public final Corner topStart, topEnd, bottomEnd, bottomStart;

    public CornerSize4(Corner topStart, Corner topEnd, Corner bottomEnd, Corner bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + topStart + "," + topEnd + "," + bottomEnd + "," + bottomStart + ")";
    }
}
