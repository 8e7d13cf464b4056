// Stand-in for kotlin.comparisons.compareBy(vararg selectors): compares by each metric in turn.
package unnamed;

import java.util.Comparator;

public final class MetricComparator implements Comparator<Object> {
    private final CandidateMetric[] metrics;

    public MetricComparator(CandidateMetric[] metrics) {
        this.metrics = metrics;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        for (CandidateMetric m : metrics) {
            Comparable x = m.select(a), y = m.select(b);
            int c = x == y ? 0 : x == null ? -1 : y == null ? 1 : x.compareTo(y);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
