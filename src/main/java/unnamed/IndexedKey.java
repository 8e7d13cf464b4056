package unnamed;

public final class IndexedKey extends IndexedKeyBase {
    public final IndexedKeyBase enclosingKey;
    public final int index;

    public IndexedKey(IndexedKeyBase enclosingKey, int index) {
        this.enclosingKey = enclosingKey;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only when both the enclosing key and the index match. enclosingKey must be non-null.
        return (obj instanceof IndexedKey) && ((IndexedKey) obj).enclosingKey.equals(this.enclosingKey) && ((IndexedKey) obj).index == this.index;
    }

    @Override
    public final int hashCode() {
        return this.enclosingKey.hashCode() + (this.index * 31);
    }
}
