/*
 * Robolectric tests for three saved-state helpers. The first is SavedStateController's attach
 * rules against its owner's lifecycle. The second is DelegatingRegistry saving providers' current
 * values and handing each back once. The third is ParcelableStateCreator rebuilding a PolicyState
 * from a parcelled value and policy code. Misuse is not thrown but logged, so tests read
 * ErrorLogger's tag back through ShadowLog.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Parcel;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {
    private static boolean logged(String text) {
        // Matches a substring in any message under the tag, so an earlier log in the same test
        // also counts.
        return ShadowLog.getLogsForTag(ErrorLogger.TAG).stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void attachRunsOnceAndOnlyWhileInitialized() {
        SavedStateOwner owner = new SavedStateOwner();
        // A one-element array lets the lambda change a captured counter.
        int[] attaches = {0};
        SavedStateController controller = new SavedStateController(owner, () -> attaches[0]++);
        controller.attach();
        assertEquals(1, attaches[0]);
        assertEquals(1, owner.getLifecycle().observers.size());
        // A second attach neither calls the callback again nor adds another observer; it only
        // logs.
        controller.attach();
        assertEquals(1, attaches[0]);
        assertEquals(1, owner.getLifecycle().observers.size());
        assertTrue(logged("already attached"));
        // The observer added on attach turns saving off at ON_STOP and back on at ON_START.
        owner.getLifecycle().handleEvent(LifecycleEvent.ON_CREATE);
        owner.getLifecycle().handleEvent(LifecycleEvent.ON_STOP);
        assertFalse(controller.allowSaving);
        owner.getLifecycle().handleEvent(LifecycleEvent.ON_START);
        assertTrue(controller.allowSaving);

        SavedStateOwner started = new SavedStateOwner();
        // This owner is already past initialization when attach runs, so attach does nothing but
        // log: no callback, no observer, and attached stays false.
        started.getLifecycle().handleEvent(LifecycleEvent.ON_START);
        SavedStateController late = new SavedStateController(started, () -> attaches[0]++);
        late.attach();
        assertEquals(1, attaches[0]);
        assertFalse(late.attached);
        assertTrue(started.getLifecycle().observers.isEmpty());
        assertTrue(logged("only during owner's initialization stage"));
    }

    @Test
    public void delegatingRegistrySavesAndRestoresOnce() {
        DelegatingRegistry registry = new DelegatingRegistry(new ValueRegistryImpl(null), new RegistryHolder());
        String[] current = {"a"};
        // The registered supplier is read at save time, so the saved value is "b", not "a".
        registry.register("k", () -> current[0]);
        current[0] = "b";
        assertTrue(registry.canStore("text"));
        assertFalse(registry.canStore(new Object()));
        Map saved = registry.saveAll();
        // Each key maps to a list of values, here one.
        assertEquals(List.of("b"), saved.get("k"));

        // A registry rebuilt from the saved map serves restores; its holder argument is null here.
        DelegatingRegistry restored = new DelegatingRegistry(new ValueRegistryImpl(saved), null);
        assertEquals("b", restored.consume("k"));
        // consume removes the entry, so a second call for the same key gives null.
        assertNull(restored.consume("k"));
    }

    private static PolicyState read(Object value, int code) {
        // The value goes in through writeValue and then the policy code, and the position is
        // rewound so the creator reads both from the start.
        Parcel parcel = Parcel.obtain();
        parcel.writeValue(value);
        parcel.writeInt(code);
        parcel.setDataPosition(0);
        try {
            return (PolicyState) new ParcelableStateCreator().createFromParcel(parcel);
        } finally {
            // Recycling in finally returns the parcel even when the creator throws.
            parcel.recycle();
        }
    }

    @Test
    public void parcelRestoresValueAndPolicy() {
        PolicyState state = read("x", 1);
        assertEquals("x", state.getValue());
        // Codes map as asserted: 0 to NEVER_EQUAL, 1 to STRUCTURAL_EQUALITY, 2 to
        // REFERENTIAL_EQUALITY.
        assertSame(SnapshotPolicy.STRUCTURAL_EQUALITY, state.policy);
        assertSame(SnapshotPolicy.NEVER_EQUAL, read(3, 0).policy);
        assertSame(SnapshotPolicy.REFERENTIAL_EQUALITY, read(null, 2).policy);
        // An unknown code such as 7 gives null plus a log line instead of an exception.
        assertNull(read("x", 7));
        assertTrue(logged("Unsupported MutableState policy 7 was restored"));
    }
}
