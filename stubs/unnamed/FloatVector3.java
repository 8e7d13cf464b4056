// Stand-in for Compose's AnimationVector3D: 3 float component(s).
package unnamed;

import java.util.Arrays;

public final class FloatVector3 {
    public final float v1, v2, v3;

    public FloatVector3(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    public float[] values() {
        return new float[]{v1, v2, v3};
    }

    @Override
    public boolean equals(Object o) {
        // Compares bit patterns, so NaN equals NaN and 0f differs from -0f, unlike Compose's IEEE
        // == on each component.
        return o instanceof FloatVector3 && Arrays.equals(values(), ((FloatVector3) o).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }

    @Override
    public String toString() {
        return "AnimationVector3D(" + v1 + ", " + v2 + ", " + v3 + ")";
    }
}
