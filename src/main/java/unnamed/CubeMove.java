/*
 * Lists the eighteen face turns in groups of three, so arithmetic on the ordinal maps between a
 * move, its face and its suffix.
 */
package unnamed;

// Per face, in CubeFace order: a quarter turn, its inverse (prime), a double turn.
public enum CubeMove {
    U(CubeFace.U), U_PRIME(CubeFace.U), U2(CubeFace.U), D(CubeFace.D), D_PRIME(CubeFace.D), D2(CubeFace.D),
    L(CubeFace.L), L_PRIME(CubeFace.L), L2(CubeFace.L), R(CubeFace.R), R_PRIME(CubeFace.R), R2(CubeFace.R),
    F(CubeFace.F), F_PRIME(CubeFace.F), F2(CubeFace.F), B(CubeFace.B), B_PRIME(CubeFace.B), B2(CubeFace.B);

    private static final String[] SUFFIX = {"", "'", "2"};
    public final CubeFace face;

    CubeMove(CubeFace face) {
        this.face = face;
    }

    /**
     * variant 0, 1 or 2 picks quarter, prime or double; of(R, 1) gives index 3 * 3 + 1 = 10, which
     * is R_PRIME.
     */
    public static CubeMove of(CubeFace face, int variant) {
        return values()[face.ordinal() * 3 + variant];
    }

    /**
     * ordinal % 3 picks the suffix: R_PRIME, ordinal 10, gives R'.
     */
    public String notation() {
        return face.name() + SUFFIX[ordinal() % 3];
    }
}
