// Stand-in for Compose's PaddingValuesElement: Modifier.padding(PaddingValues).
package unnamed;

public final class PaddingSpecElement implements UiModifier {
    public final PaddingSpec spec;

    public PaddingSpecElement(PaddingSpec spec) {
        this.spec = spec;
    }

    @Override
    public String toString() {
        return "padding(" + spec.start + "," + spec.top + "," + spec.end + "," + spec.bottom + ")";
    }
}
