// Stand-in for the captured content of a BoxWithConstraints lambda: the item it shows.
package unnamed;

public final class ContentHolder {
    public final Object item;

    public ContentHolder(Object item) {
        this.item = item;
    }
}
