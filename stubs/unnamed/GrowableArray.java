// Stand-in for androidx.compose.runtime.collection.MutableVector: an array that grows as items are added.
package unnamed;

import java.util.Arrays;

public final class GrowableArray {
    public Object[] items;
    public int size;

    public GrowableArray(Object[] initial) {
        this.items = initial;
    }

    public boolean add(Object element) {
        if (size == items.length) {
            items = Arrays.copyOf(items, Math.max(16, size * 2));
        }
        items[size++] = element;
        return true;
    }
}
