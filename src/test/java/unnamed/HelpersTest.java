/*
 * Checks small runtime helpers one group at a time. The groups are disposal and callback tasks,
 * coroutine and flow utilities, collection, text and semantics helpers, stack-trace and error
 * helpers, and constant tables such as spring defaults and enum switch maps. Each test builds only
 * the objects a helper touches and then asserts the state it leaves behind.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    // Tasks and callbacks: CompositeDisposable, FlagResetTask, RenderLambda kinds 1-3.
    @Test
    public void tasksAndCallbacks() {
        int[] disposed = {0};
        Disposable a = () -> disposed[0]++, b = () -> disposed[0]++, other = () -> disposed[0]++;
        HashSet<Object> set = new HashSet<>(List.of(a, b, other));
        // The composite disposes only the entries queued on it. A and b run and leave the shared
        // set, while other, never queued, stays in the set and is not disposed.
        CompositeDisposable composite = new CompositeDisposable(set);
        composite.queue.add(new DisposableEntry(a));
        composite.queue.add(new DisposableEntry(b));
        composite.dispose();
        assertEquals(2, disposed[0]);
        assertEquals(java.util.Set.of(other), set);

        FlagHolder holder = new FlagHolder(true);
        // The task returns Unit and clears the holder's active flag, and byte 7 clears it just as
        // byte 0 does.
        assertSame(UnitResult.INSTANCE, new FlagResetTask(holder, (byte) 0).invoke());
        assertFalse(holder.active);
        holder.active = true;
        new FlagResetTask(holder, (byte) 7).invoke();
        assertFalse(holder.active);

        CancelTarget job = new CancelTarget();
        Throwable cause = new IllegalStateException("stop");
        // Byte 1 cancels the job, using the throwable passed as the first argument as the cause.
        assertSame(UnitResult.INSTANCE, new RenderLambda(job, (byte) 1).invoke(cause, null, null));
        assertTrue(job.cancelled);
        assertSame(cause, job.cause);

        LockImpl lock = new LockImpl();
        lock.owner = "owner";
        lock.locked = true;
        // The LockRequest form releases the lock, clearing the owner and the locked flag.
        new RenderLambda(lock, new LockRequest()).invoke(null, null, null);
        assertNull(lock.owner);
        assertFalse(lock.locked);

        PermitPool pool = new PermitPool(2);
        pool.available = 1;
        // Byte 3 gives back a permit, lifting available from 1 to 2.
        new RenderLambda(pool, (byte) 3).invoke(null, null, null);
        assertEquals(2, pool.available);
    }

    // Coroutine and flow helpers: completedValue, distinctFlow, boxValue.
    @Test
    public void coroutineAndFlowHelpers() {
        // A CompletedState is unwrapped to its value, while a plain value such as "active" gives
        // null.
        assertEquals("done", ComposeUtils.completedValue(() -> new CompletedState("done")));
        assertNull(ComposeUtils.completedValue(() -> "active"));

        StateFlowHolder holder = new StateFlowHolder(1);
        // A state flow comes back unchanged, a plain flow is wrapped in a DistinctFlow whose
        // upstream is that flow, and a DistinctFlow is not wrapped again.
        assertSame(holder.state, ComposeUtils.distinctFlow(holder.state));
        FlowRef wrapped = ComposeUtils.distinctFlow(holder); // a plain flow
        assertSame(holder, ((DistinctFlow) wrapped).upstream);
        assertSame(wrapped, ComposeUtils.distinctFlow(wrapped));

        // Null is boxed as the UiHelpers.NULL_VALUE marker, while other values are kept as given.
        assertSame(UiHelpers.NULL_VALUE, ComposeUtils.boxValue(null).value);
        assertEquals("v", ComposeUtils.boxValue("v").value);
    }

    // Collections, text and semantics: singletonSet/toStringArray, checkRadix, compare*, areEqual, isWhitespace,
    // hasActionSemantics.
    @Test
    public void collectionsAndText() {
        assertArrayEquals(new String[] {"only"}, ComposeUtils.toStringArray(ComposeUtils.singletonSet("only")));
        // Radix 36 passes, while 37 and 1 throw IllegalArgumentException naming the valid range
        // 2..36.
        ComposeUtils.checkRadix(36);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> ComposeUtils.checkRadix(37));
        assertEquals("radix 37 was not in valid range 2..36", e.getMessage());
        assertThrows(IllegalArgumentException.class, () -> ComposeUtils.checkRadix(1));
        assertEquals(-1, ComposeUtils.compareInts(1, 2));
        assertEquals(0, ComposeUtils.compareInts(5, 5));
        // The extremes test overflow: MAX_VALUE minus MIN_VALUE would wrap negative, yet the
        // expected result is 1.
        assertEquals(1, ComposeUtils.compareLongs(Long.MAX_VALUE, Long.MIN_VALUE));
        assertEquals(-1, ComposeUtils.compareLongs(-3L, 4L));
        assertTrue(ComposeUtils.areEqual(null, null));
        // Two nulls count as equal, and distinct String objects with the same characters are equal
        // too.
        assertTrue(ComposeUtils.areEqual("a", new String("a")));
        // The no-break space U+00A0 counts as whitespace, as does tab.
        assertTrue(ComposeUtils.isWhitespace('\u00A0'));
        assertTrue(ComposeUtils.isWhitespace('\t'));
        assertFalse(ComposeUtils.isWhitespace('x'));

        SemanticsNodeRef node = new SemanticsNodeRef(new SemanticsConfig());
        assertFalse(ComposeUtils.hasActionSemantics(node));
        // A SECONDARY_ACTION entry marks the node even when its value is null, but setting the
        // EXCLUDED_ROLE role then turns the result back to false.
        node.config.set(ActionKeys.SECONDARY_ACTION, null);
        assertTrue(ComposeUtils.hasActionSemantics(node));
        node.config.set(PropertyKeys.ROLE, UiConstants.EXCLUDED_ROLE);
        assertFalse(ComposeUtils.hasActionSemantics(node));
    }

    // Errors: sanitizeStackTrace, throwUninitializedProperty, ThrowableSuppressionMethods.
    @Test
    public void errorHelpers() {
        RuntimeException e = new RuntimeException();
        e.setStackTrace(new StackTraceElement[] {frame("A"), frame("X"), frame("B"), frame("X"), frame("C")});
        // Frames up to and including the last frame from class X are dropped, so from A, X, B, X,
        // C only C remains.
        ComposeUtils.sanitizeStackTrace(e, "X");
        assertEquals(1, e.getStackTrace().length);
        assertEquals("C", e.getStackTrace()[0].getClassName());

        LateinitException thrown = assertThrows(LateinitException.class, () -> ComposeUtils.throwUninitializedProperty("timer"));
        assertEquals("lateinit property timer has not been initialized", thrown.getMessage());
        // The trace is trimmed to start at the caller, here a frame of this test class, instead of
        // at ComposeUtils.
        assertNotEquals(ComposeUtils.class.getName(), thrown.getStackTrace()[0].getClassName());
        assertTrue(thrown.getStackTrace()[0].getClassName().startsWith(HelpersTest.class.getName()));

        // The constants hold the reflected Throwable methods addSuppressed(Throwable) and
        // getSuppressed.
        assertEquals("addSuppressed", ThrowableSuppressionMethods.ADD_SUPPRESSED.getName());
        assertArrayEquals(new Class<?>[] {Throwable.class}, ThrowableSuppressionMethods.ADD_SUPPRESSED.getParameterTypes());
        assertEquals("getSuppressed", ThrowableSuppressionMethods.GET_SUPPRESSED.getName());
    }

    private static StackTraceElement frame(String cls) {
        return new StackTraceElement(cls, "m", cls + ".java", 1);
    }

    // Constants and switch maps: spring, ZeroByteHolder, the two switch maps, static block.
    @Test
    public void constantsAndSwitchMaps() {
        // Only the damping ratio is given, and the stiffness is filled in from the UiHelpers
        // default.
        SpringSpecRef spring = ComposeUtils.spring(0.5f);
        assertEquals(0.5f, spring.dampingRatio, 0f);
        assertEquals(UiHelpers.DEFAULT_STIFFNESS, spring.stiffness, 0f);
        assertEquals(0, new ZeroByteHolder("ignored").value);

        int[] events = LifecycleEventSwitchMap.$SwitchMap$unnamed$LifecycleEvent;
        LifecycleEvent[] order = {LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME,
                LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_STOP, LifecycleEvent.ON_DESTROY, LifecycleEvent.ON_ANY};
        // Each lifecycle event maps to its 1-based case number, in the order ON_CREATE through
        // ON_ANY.
        for (int i = 0; i < order.length; i++) assertEquals(i + 1, events[order[i].ordinal()]);
        // Mode's map has three slots, and only the third is mapped, to case 1.
        assertArrayEquals(new int[] {0, 0, 1}, ModeSwitchMap.$SwitchMap$unnamed$Mode);

        assertEquals("RESUME_TOKEN", ComposeUtils.RESUME_TOKEN.symbol);
        assertEquals("PENDING", ComposeUtils.PENDING.symbol);
        assertFalse(ComposeUtils.DISABLED_FLAG.value);
    }
}
