// Stand-in for kotlin.ranges.IntProgression: first..last with a step, printed as Kotlin does.
package unnamed;

public final class IntRangeRef {
    public final int first;
    public final int last;
    public final int step;

    public IntRangeRef(int first, int last, int step) {
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean contains(int v) {
        return step > 0 ? v >= first && v <= last && (v - first) % step == 0 : v <= first && v >= last && (first - v) % -step == 0;
    }

    @Override
    public String toString() {
        return step > 0 ? first + ".." + last + (step != 1 ? " step " + step : "") : first + " downTo " + last + " step " + -step;
    }
}
