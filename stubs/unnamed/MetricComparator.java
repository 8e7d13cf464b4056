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
            // A null selected for a throws here, where Kotlin's compareValues sorts null first.
            int c = m.select(a).compareTo(m.select(b));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
