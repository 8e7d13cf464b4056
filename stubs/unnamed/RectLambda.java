// Stand-in for bringIntoView's bounds lambda: the given rect, else the whole attached node.
package unnamed;

import android.graphics.RectF;

public final class RectLambda implements Thunk {
    private final RectProvider provider;
    private final CoordinatesRef coordinates;

    public RectLambda(RectProvider provider, CoordinatesRef coordinates, byte kind) {
        this.provider = provider;
        this.coordinates = coordinates;
    }

    @Override
    public Object invoke() {
        RectF r = provider == null ? null : provider.rect();
        if (r == null && coordinates.isAttached()) {
            r = new RectF(0, 0, coordinates.getWidth(), coordinates.getHeight());
        }
        return r;
    }
}
