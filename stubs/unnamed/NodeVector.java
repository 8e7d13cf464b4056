// Stand-in for androidx.compose.runtime.collection.MutableVector<Modifier.Node>: a growable node stack.
package unnamed;

import java.util.Arrays;

public final class NodeVector {
    public ModifierNodeBase[] items;
    public int size;

    public NodeVector(ModifierNodeBase[] initial) {
        this.items = initial;
    }

    /**
     * Grows to at least 16 slots, where MutableVector takes twice its length or the size needed.
     */
    public boolean add(ModifierNodeBase node) {
        if (size == items.length) {
            items = Arrays.copyOf(items, Math.max(16, size * 2));
        }
        items[size++] = node;
        return true;
    }

    public ModifierNodeBase removeLast() {
        ModifierNodeBase n = items[--size];
        items[size] = null;
        return n;
    }
}
