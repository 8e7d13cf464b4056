// Stand-in for the scroll-capture sort selectors: kind 1 the candidate's depth, kind 2 its viewport height.
package unnamed;

public final class ScrollCandidateMetric implements CandidateMetric {
    private final byte kind;

    public ScrollCandidateMetric(byte kind) {
        this.kind = kind;
    }

    @Override
    public Comparable select(Object candidate) {
        ScrollCandidate c = (ScrollCandidate) candidate;
        return kind == 1 ? c.depth : c.viewport.bottom - c.viewport.top;
    }
}
