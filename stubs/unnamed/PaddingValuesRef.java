// Stand-in for Compose's PaddingValues.Absolute (e.g. the scaffold's content padding).
package unnamed;

public final class PaddingValuesRef extends PaddingSpec {
    public PaddingValuesRef(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
