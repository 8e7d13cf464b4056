// Stand-in for Compose's RoundedCornerShape: four CornerSizes (top-start, top-end, bottom-end, bottom-start).
package unnamed;

public final class CornerSize4 {
    // Compose's CornerSize: a corner radius in px for a shape size and density.
    public interface Corner {
        float toPx(float width, float height, float density);
    }

    public final Corner topStart, topEnd, bottomEnd, bottomStart;

    public CornerSize4(Corner topStart, Corner topEnd, Corner bottomEnd, Corner bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    // The corner radii in px for a shape of this size, each at most half the shorter side.
    public float[] radiiPx(float width, float height, float density) {
        Corner[] corners = {topStart, topEnd, bottomEnd, bottomStart};
        float[] out = new float[4];
        for (int i = 0; i < 4; i++) out[i] = Math.min(corners[i].toPx(width, height, density), Math.min(width, height) / 2);
        return out;
    }

    @Override
    public String toString() {
        String s = String.valueOf(topStart);
        if (s.equals(String.valueOf(topEnd)) && s.equals(String.valueOf(bottomEnd)) && s.equals(String.valueOf(bottomStart))) {
            return "RoundedCornerShape(" + s + ")";
        }
        return "RoundedCornerShape(" + topStart + "," + topEnd + "," + bottomEnd + "," + bottomStart + ")";
    }
}
