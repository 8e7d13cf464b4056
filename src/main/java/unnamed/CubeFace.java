package unnamed;

// The six sides; ordinals are fixed by faceGrid's colours and applyScramble's axes.
public enum CubeFace {
    U(0, 1, 0), D(0, -1, 0), L(-1, 0, 0), R(1, 0, 0), F(0, 0, 1), B(0, 0, -1);

    public final IntVector3 axis;

    CubeFace(int x, int y, int z) {
        axis = new IntVector3(x, y, z);
    }
}
