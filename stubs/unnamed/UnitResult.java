// Stand-in for kotlin.Unit: the one Unit value (VoidResult and UnitValue are its twin names).
package unnamed;

public class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }
}
