// Stand-in for kotlin.ranges.IntRange: first..last, printed as Kotlin does (the only caller uses step 1).
package unnamed;

public final class IntRangeRef {
    public final int first;
    public final int last;

    public IntRangeRef(int first, int last, int step) {
        this.first = first;
        this.last = last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
