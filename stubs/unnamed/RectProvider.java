// Stand-in for the `(() -> Rect?)` rect argument of bringIntoView: the part of the node to show, or null for all.
package unnamed;

import android.graphics.RectF;

public interface RectProvider {
    RectF rect();
}
