// Stand-in for Compose's SnapshotMutationPolicy; codes as the parcelled state writes them.
package unnamed;

import java.util.Objects;

/**
 * Compose's policies can also merge conflicting writes; these only test equivalence.
 */
public final class SnapshotPolicy {
    public static final SnapshotPolicy NEVER_EQUAL = new SnapshotPolicy(0);
    public static final SnapshotPolicy STRUCTURAL_EQUALITY = new SnapshotPolicy(1);
    public static final SnapshotPolicy REFERENTIAL_EQUALITY = new SnapshotPolicy(2);
    public final int code;

    private SnapshotPolicy(int code) { this.code = code; }

    public boolean equivalent(Object a, Object b) {
        return code == 1 ? Objects.equals(a, b) : code == 2 && a == b;
    }
}
