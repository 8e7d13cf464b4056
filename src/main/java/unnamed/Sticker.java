package unnamed;

// A sticker place: its cubie's position and the outward normal of its side.
public final class Sticker {
    public final IntVector3 position, normal;

    public Sticker(IntVector3 position, IntVector3 normal) {
        this.position = position;
        this.normal = normal;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Sticker && position.equals(((Sticker) o).position) && normal.equals(((Sticker) o).normal);
    }

    @Override
    public int hashCode() {
        return position.hashCode() * 37 + normal.hashCode();
    }
}
