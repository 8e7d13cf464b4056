// Stand-in for Compose's PercentCornerSize: a radius in percent of the shape's shorter side.
package unnamed;

public final class RelativeCornerSize implements CornerSize4.Corner {
    public final float percent;

    public RelativeCornerSize(float percent) {
        if (percent < 0 || percent > 100) throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        this.percent = percent;
    }

    @Override
    public float toPx(float width, float height, float density) {
        return Math.min(width, height) * percent / 100f;
    }

    @Override
    public String toString() {
        return percent + "%";
    }
}
