// Stand-in for Compose's AnimationVector4D: 4 float component(s).
package unnamed;

import java.util.Arrays;

public final class FloatVector4 {
    public final float v1, v2, v3, v4;

    public FloatVector4(float v1, float v2, float v3, float v4) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }

    public float[] values() {
        return new float[]{v1, v2, v3, v4};
    }

    @Override
    public boolean equals(Object o) {
        // Compares bit patterns, so NaN equals NaN and 0f differs from -0f, unlike Compose's IEEE
        // == on each of the four components.
        return o instanceof FloatVector4 && Arrays.equals(values(), ((FloatVector4) o).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }

    @Override
    public String toString() {
        return "AnimationVector4D(" + v1 + ", " + v2 + ", " + v3 + ", " + v4 + ")";
    }
}
