/*
 * Exercises focus helpers over hand-built layout trees whose modifier chains hold FocusTarget
 * nodes. The custom exit and request hooks return None or Cancelled depending on the focus states
 * met along the tree. Clearing child focus deactivates targets from the deepest up and logs each
 * change through onStateChange. Bring-into-view asks only the nearest scroll parent, and layer
 * invalidation reaches the coordinates only while the node is attached.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.RectF;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class FocusTest {
    /**
     * Names of targets whose state changed, in the order the changes happened, so the tests can
     * check the clearing order.
     */
    final List<String> cleared = new ArrayList<>();

    // A layout node under parent whose modifier chain holds nodes (head first).
    static LayoutTreeNode layout(LayoutTreeNode parent, ModifierNodeBase... nodes) {
        LayoutTreeNode l = new LayoutTreeNode("Box");
        l.parent = parent;
        if (parent != null) parent.children.add(l);
        new NodeChainRef(l, nodes);
        return l;
    }

    /**
     * Both the enter and exit hooks are lambdas that just return UnitResult.INSTANCE; the subclass
     * logs the name on every state change before the base handling runs.
     */
    FocusTarget target(String name, FocusStateValue state) {
        FocusTarget t = new FocusTarget() {
            @Override
            public void onStateChange(FocusStateValue previous, FocusStateValue current) {
                cleared.add(name);
                super.onStateChange(previous, current);
            }
        };
        t.focusState = state;
        t.props.onEnter = t.props.onExit = (Action1) scope -> UnitResult.INSTANCE;
        return t;
    }

    /**
     * The focus owner is supplied through the root chain's owner, with rootTarget as its root
     * target.
     */
    static void own(LayoutTreeNode root, FocusTarget rootTarget) {
        FocusOwnerRef owner = new FocusOwnerRef(rootTarget);
        root.nodes.owner = () -> owner;
    }

    @Test
    public void exitFollowsStates() {
        FocusTarget parent = target("parent", FocusStateValue.ActiveParent);
        FocusTarget child = target("child", FocusStateValue.Active);
        LayoutTreeNode root = layout(null, parent);
        layout(layout(root, new ModifierNodeBase()), child); // child sits two layout levels down
        own(root, parent);
        // The Active child is found even though it sits below a layout that holds only a plain
        // modifier node.
        assertSame(child, CoreStatics.activeChild(parent));
        // With an Active child and hooks that return Unit, the exit yields None.
        assertEquals(FocusResult.None, ComposeUtils.performCustomExit(parent));

        child.focusState = FocusStateValue.Captured;
        // A Captured target cancels its own exit, and the parent's exit, which goes down to that
        // child, is cancelled as well.
        assertEquals(FocusResult.Cancelled, ComposeUtils.performCustomExit(child));
        assertEquals(FocusResult.Cancelled, ComposeUtils.performCustomExit(parent));

        child.focusState = FocusStateValue.Inactive;
        // An ActiveParent whose only child is Inactive breaks the precondition, so both exit and
        // request throw IllegalArgumentException.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> ComposeUtils.performCustomExit(parent));
        assertEquals("ActiveParent with no focused child", e.getMessage());
        assertThrows(IllegalArgumentException.class, () -> ComposeUtils.performCustomRequest(parent));
    }

    @Test
    public void requestAsksNearestFocusAncestor() {
        // The ancestor is a delegate of a delegating node; the requester sits behind a plain node.
        DelegatingNodeRef delegating = new DelegatingNodeRef();
        FocusTarget ancestor = delegating.delegate(target("ancestor", FocusStateValue.Captured));
        FocusTarget far = target("far", FocusStateValue.Active); // reached only if the delegate is missed: None
        FocusTarget requester = target("requester", FocusStateValue.Inactive);
        LayoutTreeNode root = layout(null, far);
        LayoutTreeNode mid = layout(root, delegating);
        layout(layout(mid), new ModifierNodeBase(), requester);
        own(root, far);
        // The nearest focus target above the requester is the Captured delegate inside the
        // delegating node, and a Captured ancestor cancels the request.
        assertEquals(FocusResult.Cancelled, ComposeUtils.performCustomRequest(requester));

        // ActiveParent: the request repeats there and runs the exit of its focused child.
        ancestor.focusState = FocusStateValue.ActiveParent;
        FocusTarget focused = target("focused", FocusStateValue.Captured);
        // Focused becomes a second child of mid; being Captured, its exit cancels, and so the
        // repeated request is cancelled too.
        layout(mid, focused);
        assertEquals(FocusResult.Cancelled, ComposeUtils.performCustomRequest(requester));

        // No focus target above: None.
        LayoutTreeNode lone = layout(null, new ModifierNodeBase());
        FocusTarget orphan = target("orphan", FocusStateValue.Inactive);
        layout(lone, orphan);
        assertEquals(FocusResult.None, ComposeUtils.performCustomRequest(orphan));

        // A detached requester makes the request throw IllegalStateException instead of returning
        // a result.
        requester.attached = false;
        assertThrows(IllegalStateException.class, () -> ComposeUtils.performCustomRequest(requester));
    }

    @Test
    public void clearChildFocusDeepestFirst() {
        FocusTarget a = target("a", FocusStateValue.ActiveParent);
        FocusTarget b = target("b", FocusStateValue.ActiveParent);
        FocusTarget c = target("c", FocusStateValue.Active);
        layout(layout(layout(null, a), b), c);
        // With force false the chain a > b > c is cleared from the bottom up: the log shows b
        // changing before a, and both end Inactive.
        assertTrue(ComposeUtils.clearChildFocus(a, false));
        assertEquals(List.of("b", "a"), cleared);
        assertEquals(FocusStateValue.Inactive, a.getFocusState());
        assertEquals(FocusStateValue.Inactive, b.getFocusState());

        cleared.clear();
        a.focusState = FocusStateValue.ActiveParent;
        c.focusState = FocusStateValue.Inactive;
        b.focusState = FocusStateValue.Captured;
        // Without force, the Captured child b refuses, so the result is false and a stays
        // ActiveParent. With force, only a's change is logged and b remains Captured.
        assertFalse(ComposeUtils.clearChildFocus(a, false));
        assertEquals(FocusStateValue.ActiveParent, a.getFocusState());
        assertTrue(ComposeUtils.clearChildFocus(a, true));
        assertEquals(List.of("a"), cleared);
        assertEquals(FocusStateValue.Captured, b.getFocusState());
    }

    /**
     * Records each bounds rectangle it is asked to reveal and returns answer, so a test can fake a
     * finished call or a suspended one.
     */
    static class ScrollParent extends ModifierNodeBase implements BringIntoViewParentRef {
        final List<Object> asked = new ArrayList<>();
        Object answer = UnitResult.INSTANCE;

        @Override
        public Object bringChildIntoView(CoordinatesRef childCoordinates, Thunk boundsProvider, ContinuationRef continuation) {
            asked.add(boundsProvider.invoke());
            return answer;
        }
    }

    @Test
    public void bringIntoViewAsksNearestParentOnly() {
        ScrollParent outer = new ScrollParent(), inner = new ScrollParent();
        ModifierNodeBase requester = new ModifierNodeBase();
        LayoutTreeNode root = layout(null, outer);
        layout(layout(root, inner), requester);
        // Only inner, the nearest BringIntoViewParentRef above the requester, is asked, and it
        // receives the rectangle from the bounds provider. Its UnitResult answer comes back as
        // UnitValue.INSTANCE.
        assertSame(UnitValue.INSTANCE, ComposeUtils.bringIntoView(requester, () -> new RectF(1, 2, 3, 4), null));
        assertEquals(List.of(new RectF(1, 2, 3, 4)), inner.asked);
        assertTrue(outer.asked.isEmpty());

        inner.answer = CoroutineMarkers.COROUTINE_SUSPENDED;
        // COROUTINE_SUSPENDED from the parent is passed through unchanged.
        assertSame(CoroutineMarkers.COROUTINE_SUSPENDED, ComposeUtils.bringIntoView(requester, () -> null, null));

        requester.attached = false;
        // A detached requester returns UnitValue at once without calling the parent or the null
        // bounds provider, so inner's count stays at 2.
        assertSame(UnitValue.INSTANCE, ComposeUtils.bringIntoView(requester, null, null));
        assertEquals(2, inner.asked.size());
    }

    @Test
    public void invalidateLayerOnlyWhenAttached() {
        ModifierNodeBase node = new ModifierNodeBase();
        LayoutTreeNode l = layout(null, node);
        // While attached, one call raises the coordinates' layer counter to 1; after detaching, a
        // further call leaves it at 1.
        ComposeUtils.invalidateLayer(node);
        assertEquals(1, l.nodes.coordinates.layerInvalidations);
        node.attached = false;
        ComposeUtils.invalidateLayer(node);
        assertEquals(1, l.nodes.coordinates.layerInvalidations);
    }
}
