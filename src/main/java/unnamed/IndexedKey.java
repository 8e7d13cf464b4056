package unnamed;

public final class IndexedKey extends IndexedKeyBase {
    public final IndexedKeyBase lastKey;
    public final int index;

    public IndexedKey(IndexedKeyBase enclosingObject, int index) {
        this.lastKey = enclosingObject;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only when both the enclosing key and the index match. lastKey must be non-null.
        return (obj instanceof IndexedKey) && ((IndexedKey) obj).lastKey.equals(this.lastKey) && ((IndexedKey) obj).index == this.index;
    }

    @Override
    public final int hashCode() {
        return this.lastKey.hashCode() + (this.index * 31);
    }
}
