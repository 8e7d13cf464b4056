// Stand-in for kotlinx.coroutines.sync.MutexImpl: a lock with an owner slot.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockImpl {
    public static final AtomicReferenceFieldUpdater<LockImpl, Object> OWNER =
            AtomicReferenceFieldUpdater.newUpdater(LockImpl.class, Object.class, "owner");
    public volatile Object owner;
    public boolean locked;

    // The only caller clears the owner itself, then passes null.
    public synchronized void unlock(Object owner) {
        if (!locked) throw new IllegalStateException("This mutex is not locked");
        locked = false;
    }
}
