// Stand-in for Compose's PercentCornerSize: a radius in percent of the shape's shorter side.
package unnamed;

public final class RelativeCornerSize implements CornerSize4.Corner {
    public final float percent;

    public RelativeCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public String toString() {
        return percent + "%";
    }
}
