/*
 * Disposes every entry held in a growable queue, in queue order, and removes each one from a
 * shared set before disposing it. The clear and release callbacks do nothing.
 */
package unnamed;

import java.util.Set;

public final class CompositeDisposable implements Disposable {
    public final Set disposables;
    public final GrowableArray queue;

    public CompositeDisposable(Set set) {
        this.disposables = set;
        this.queue = new GrowableArray(new DisposableEntry[16]);
    }

    @Override
    public final void dispose() {
        Object[] array = this.queue.items;
        // Slots past size are spare capacity, so the loop stops at size and never reaches
        // items.length.
        int size = this.queue.size;
        for (int i = 0; i < size; i++) {
            Disposable next = ((DisposableEntry) array[i]).disposable;
            this.disposables.remove(next);
            next.dispose();
        }
    }

    @Override
    public final void onClear() {
    }

    @Override
    public final void onRelease() {
    }
}
