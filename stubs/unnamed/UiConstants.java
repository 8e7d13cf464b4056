// Stand-in for Compose UI constants: the node setters of ComposeUiNode, alignments and the excluded semantics role.
package unnamed;

public final class UiConstants {
    /**
     * Besides storing the policy, as Compose's setter does, this one also renames the node to
     * Column or Row by the policy's type.
     */
    public static final NodeSetter SET_MEASURE_POLICY = (n, v) -> {
        n.measurePolicy = v;
        if (v instanceof ColumnPolicy) n.kind = "Column";
        else if (v instanceof RowPolicy) n.kind = "Row";
    };
    public static final NodeSetter SET_LOCALS = (n, v) -> n.locals = (LocalsMap) v;
    public static final NodeSetter SET_KEY_HASH = (n, v) -> n.keyHash = (Integer) v;
    public static final NodeSetter SET_MODIFIER = (n, v) -> n.modifier = (UiModifier) v;
    public static final HorizontalAlignmentRef START = new HorizontalAlignmentRef() {
        @Override
        public String toString() { return "Start"; }
    };
    public static final HorizontalAlignmentRef CENTER_HORIZONTALLY = new HorizontalAlignmentRef() {
        @Override
        public String toString() { return "CenterHorizontally"; }
    };
    public static final HorizontalAlignmentRef HORIZONTAL_ALIGNMENT = START;
    public static final VerticalAlignmentRef TOP = new VerticalAlignmentRef() {
        @Override
        public String toString() { return "Top"; }
    };
    public static final Object EXCLUDED_ROLE = "Role.Excluded";

    private UiConstants() {}
}
