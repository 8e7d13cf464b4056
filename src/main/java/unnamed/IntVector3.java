package unnamed;

public final class IntVector3 {
    public final int x, y, z;

    public IntVector3(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    // +90 degrees about the unit axis (right hand): a x v + a (a . v); about -axis of a face
    // this is the face's clockwise turn seen from outside.
    public IntVector3 rotate(IntVector3 a) {
        int dot = a.x * x + a.y * y + a.z * z;
        return new IntVector3(a.y * z - a.z * y + a.x * dot, a.z * x - a.x * z + a.y * dot, a.x * y - a.y * x + a.z * dot);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntVector3 && ((IntVector3) o).x == x && ((IntVector3) o).y == y && ((IntVector3) o).z == z;
    }

    @Override
    public int hashCode() {
        return (x * 31 + y) * 31 + z;
    }
}
