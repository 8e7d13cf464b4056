// Stand-in for Compose's RoundedCorner value: position index 0..3, radius in px, centre point.
package unnamed;

import android.graphics.Point;

public final class RoundedCornerInfo {
    public final int position, radius;
    public final Point center;

    public RoundedCornerInfo(int position, int radius, Point center) {
        this.position = position;
        this.radius = radius;
        this.center = center;
    }
}
