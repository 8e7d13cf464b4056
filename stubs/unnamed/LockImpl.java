// Stand-in for kotlinx.coroutines.sync.MutexImpl: a non-reentrant lock with an owner slot.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockImpl {
    public static final AtomicReferenceFieldUpdater<LockImpl, Object> OWNER =
            AtomicReferenceFieldUpdater.newUpdater(LockImpl.class, Object.class, "owner");
    private static final Object NO_OWNER = new NamedSymbol("NO_OWNER", (byte) 1);

    public volatile Object owner = null;
    public boolean locked;

    public synchronized boolean tryLock(Object owner) {
        if (locked) return false;
        locked = true;
        OWNER.set(this, owner == null ? NO_OWNER : owner);
        return true;
    }

    // Unlocking with an owner checks it matches; null skips the check.
    public synchronized void unlock(Object owner) {
        if (!locked) throw new IllegalStateException("This mutex is not locked");
        Object cur = this.owner;
        if (owner != null && cur != owner) {
            throw new IllegalStateException("This mutex is locked by " + cur + ", but " + owner + " is expected");
        }
        OWNER.set(this, null);
        locked = false;
    }
}
