// Stand-in for Compose's SpringSpec(dampingRatio, stiffness, visibilityThreshold).
package unnamed;

public final class SpringSpecRef {
    public final float dampingRatio, stiffness, visibilityThreshold;

    // Kotlin default-argument form: mask bits 1, 2, 4 select the defaults (1, 1500, none = NaN).
    public SpringSpecRef(float dampingRatio, float stiffness, float visibilityThreshold, int defaultsMask) {
        this.dampingRatio = (defaultsMask & 1) != 0 ? 1f : dampingRatio;
        this.stiffness = (defaultsMask & 2) != 0 ? 1500f : stiffness;
        this.visibilityThreshold = (defaultsMask & 4) != 0 ? Float.NaN : visibilityThreshold;
    }

    @Override
    public boolean equals(Object o) {
        // Equality compares the printed fields, so two NaN thresholds match, as two null
        // thresholds do in Compose.
        return o instanceof SpringSpecRef && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return "spring(" + dampingRatio + "," + stiffness + "," + visibilityThreshold + ")";
    }
}
