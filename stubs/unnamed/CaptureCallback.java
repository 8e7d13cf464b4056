// Stand-in for Compose's ComposeScrollCaptureCallback: a capture session over one scrollable node's viewport.
package unnamed;

import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureSession;
import java.util.function.Consumer;

public final class CaptureCallback implements ScrollCaptureCallback {
    public final IntBounds viewport;
    public final TaskScope scope;
    public final ScrollCaptureRequester requester;

    /**
     * Node and view are not stored, unlike Compose's callback, which keeps the node to scroll and
     * the view to draw.
     */
    public CaptureCallback(SemanticsNodeRef node, IntBounds viewport, TaskScope scope, ScrollCaptureRequester requester, HostView view) {
        this.viewport = viewport;
        this.scope = scope;
        this.requester = requester;
    }

    @Override
    public void onScrollCaptureSearch(CancellationSignal signal, Consumer<Rect> onReady) {
        onReady.accept(IndexedKeyBase.toAndroidRect(viewport));
    }

    @Override
    public void onScrollCaptureStart(ScrollCaptureSession session, CancellationSignal signal, Runnable onReady) {
        requester.isScrollCapturing.setValue(Boolean.TRUE);
        onReady.run();
    }

    // Nothing is scrolled or drawn here, so the captured part is the request clipped to the viewport.
    @Override
    public void onScrollCaptureImageRequest(ScrollCaptureSession session, CancellationSignal signal, Rect captureArea, Consumer<Rect> onComplete) {
        Rect r = new Rect(captureArea);
        if (signal.isCanceled() || !r.intersect(0, 0, viewport.right - viewport.left, viewport.bottom - viewport.top)) {
            r.setEmpty();
        }
        onComplete.accept(r);
    }

    @Override
    public void onScrollCaptureEnd(Runnable onReady) {
        requester.isScrollCapturing.setValue(Boolean.FALSE);
        scope.cancel();
        onReady.run();
    }
}
