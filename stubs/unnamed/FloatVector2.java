// Stand-in for Compose's AnimationVector2D: 2 float component(s).
package unnamed;

import java.util.Arrays;

public final class FloatVector2 {
    public final float v1, v2;

    public FloatVector2(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    public float[] values() {
        return new float[]{v1, v2};
    }

    @Override
    public boolean equals(Object o) {
        // Compares bit patterns, so NaN equals NaN and 0f differs from -0f, unlike Compose's IEEE
        // == on each component.
        return o instanceof FloatVector2 && Arrays.equals(values(), ((FloatVector2) o).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }

    @Override
    public String toString() {
        return "AnimationVector2D(" + v1 + ", " + v2 + ")";
    }
}
