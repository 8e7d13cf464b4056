// Stand-in for Compose helpers: mutableStateOf (as PolicyState) and LayoutCoordinates.boundsInRoot.
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {}

    public static PolicyState createState(Object initial) { return new PolicyState(initial, SnapshotPolicy.STRUCTURAL_EQUALITY); }

    public static IntBounds rootBounds(NodeCoordinates coordinates) {
        Object b = coordinates.boundsInRoot(); // IntBounds, or {left, top, right, bottom}
        if (b instanceof IntBounds) return (IntBounds) b;
        int[] a = (int[]) b;
        return new IntBounds(a[0], a[1], a[2], a[3]);
    }
}
