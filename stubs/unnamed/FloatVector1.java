// Stand-in for Compose's AnimationVector1D: 1 float component(s).
package unnamed;

import java.util.Arrays;

public final class FloatVector1 {
    public final float v1;

    public FloatVector1(float v1) {
        this.v1 = v1;
    }

    public float[] values() {
        return new float[]{v1};
    }

    @Override
    public boolean equals(Object o) {
        // Compares bit patterns, so NaN equals NaN and 0f differs from -0f, unlike Compose's IEEE
        // == check.
        return o instanceof FloatVector1 && Arrays.equals(values(), ((FloatVector1) o).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }

    @Override
    public String toString() {
        return "AnimationVector1D(" + v1 + ")";
    }
}
