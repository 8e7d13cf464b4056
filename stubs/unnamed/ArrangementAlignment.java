// Stand-in for the alignment lambda of Arrangement.spacedBy: (size, layoutDirection) -> offset.
package unnamed;

public final class ArrangementAlignment implements BinaryFunction {
    public final byte kind;

    public ArrangementAlignment(byte kind) {
        this.kind = kind;
    }

    // Kind 0 aligns at the start (top), 1 centres, other kinds align at the end.
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        int s = (Integer) size;
        return kind == 0 ? 0 : kind == 1 ? s / 2 : s;
    }
}
