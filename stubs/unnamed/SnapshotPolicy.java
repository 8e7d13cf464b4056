// Stand-in for Compose's SnapshotMutationPolicy; codes as the parcelled state writes them.
package unnamed;

import java.util.Objects;

public final class SnapshotPolicy {
    public static final SnapshotPolicy CODE_ZERO = new SnapshotPolicy(0); // never equal
    public static final SnapshotPolicy CODE_ONE = new SnapshotPolicy(1);  // structural equality
    public static final SnapshotPolicy CODE_TWO = new SnapshotPolicy(2);  // referential equality
    public final int code;

    private SnapshotPolicy(int code) { this.code = code; }

    public boolean equivalent(Object a, Object b) {
        return code == 1 ? Objects.equals(a, b) : code == 2 && a == b;
    }
}
