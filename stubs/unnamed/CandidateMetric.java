// Stand-in for a compareBy selector: the sort key of a scroll candidate.
package unnamed;

public interface CandidateMetric {
    Comparable select(Object candidate);
}
