// Stand-in for Compose's DpCornerSize: a fixed corner radius in dp.
package unnamed;

public final class FixedCornerSize implements CornerSize4.Corner {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return size + ".dp";
    }
}
