// Stand-in for kotlin.Unit under a twin name: the same object as UnitResult.INSTANCE.
package unnamed;

public final class VoidResult {
    public static final UnitResult INSTANCE = UnitResult.INSTANCE;

    private VoidResult() {
    }
}
