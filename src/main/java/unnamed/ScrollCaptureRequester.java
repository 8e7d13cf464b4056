/*
 * Finds the best scroll candidate in a node tree and hands the platform a scroll-capture target
 * for it. A child visit collects the candidates and two metrics sort them; the last one after
 * sorting is chosen. A capture callback is built from that candidate's node and viewport, a scope
 * over the given context, this requester and the view.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;

public final class ScrollCaptureRequester {
    /**
     * Starts false; each capture callback gets this requester and so shares this state.
     */
    public final PolicyState isScrollCapturing = ComposeHelpers.createState(Boolean.FALSE);

    public final void requestScrollCapture(HostView view, NodeOwner nodeOwner, TaskContext context, Consumer consumer) {
        GrowableArray candidates = new GrowableArray(new ScrollCandidate[16]);
        BoundMethodRef addReference = new BoundMethodRef(1, candidates, GrowableArray.class, "add", "add(Ljava/lang/Object;)Z", 8);
        IndexedKeyBase.visitChildren(nodeOwner.getRoot(), 0, addReference);
        ScrollCandidateMetric depthMetric = new ScrollCandidateMetric((byte) 1);
        ScrollCandidateMetric heightMetric = new ScrollCandidateMetric((byte) 2);
        CandidateMetric[] comparators = {depthMetric, heightMetric};
        MetricComparator comparator = new MetricComparator(comparators);
        Arrays.sort(candidates.items, 0, candidates.size, comparator);
        // After the sort, the last slot holds the highest-ranked candidate. With no candidates the
        // method returns without calling the consumer.
        ScrollCandidate bestCandidate = (ScrollCandidate) (candidates.size == 0 ? null : candidates.items[candidates.size - 1]);
        if (bestCandidate == null) {
            return;
        }
        IntBounds cropBounds = bestCandidate.viewport;
        TaskScope coroutineScope = Scopes.createScope(context);
        CaptureCallback callback = new CaptureCallback(bestCandidate.node, cropBounds, coroutineScope, this, view);
        LayoutNodeRef layoutNode = bestCandidate.layoutNode;
        boolean skipSearchingForCapturedNode = true;
        NodeCoordinates firstParent = NodeUtils.requireCoordinates(layoutNode).parentFor(layoutNode, skipSearchingForCapturedNode);
        int left = cropBounds.left;
        // Packs left into the high 32 bits and top into the low 32 bits. Masking top stops a
        // negative top from filling the high half, so left 10 and top 20 unpack to the point (10,
        // 20).
        long packedPosition = (((long) left << 32) | (cropBounds.top & 4294967295L));
        Rect scrollRect = IndexedKeyBase.toAndroidRect(ComposeHelpers.rootBounds(firstParent));
        Point targetPosition = new Point((int) (packedPosition >> 32), (int) (packedPosition & 4294967295L));
        ScrollCaptureTarget result = new ScrollCaptureTarget(view, scrollRect, targetPosition, callback);
        // The scroll bounds use the candidate's viewport, while the target rect uses the root
        // bounds of the node's parent coordinates.
        Rect scrollBounds = IndexedKeyBase.toAndroidRect(cropBounds);
        result.setScrollBounds(scrollBounds);
        consumer.accept(result);
    }
}
