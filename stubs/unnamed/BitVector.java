// Stand-in for a two-phase cube solver's cubie model: face turns, the 16 U-D symmetries and sym-reduced coordinates.
package unnamed;

public final class BitVector {
    // corner = permutation | orientation << 3, edge = permutation << 1 | orientation
    public byte[] corners = {0, 1, 2, 3, 4, 5, 6, 7};
    public byte[] edges = {0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22};

    // faces U R F D L B, each as quarter, half and prime turn
    public static final BitVector[] moveCubes = new BitVector[18];
    // symConjugates[a][b] = a * b^-1, so [0][s] is the inverse of s
    public static final int[][] symConjugates = new int[16][16];
    // [(move << 3) | s]: the move conjugated by the even symmetry 2s
    public static final int[] symMoveIndex = new int[144];
    public static final char[] flipSymToRaw = new char[336];
    public static final char[] flipRawToSym = new char[2048];
    public static final char[] flipConjugateTable = new char[336 * 8];
    public static char[] flipSymSymmetry = new char[336];
    public static final char[] twistSymToRaw = new char[324];
    public static final char[] twistRawToSym = new char[2187];
    public static char[] twistSymSymmetry = new char[324];
    public static final char[] permSymToRaw = new char[2768];
    public static final char[] permRawToSym = new char[40320];
    public static final char[] permSymSymmetry = new char[2768];

    // face normals of U R F D L B (x = R, y = U, z = F)
    static final int[][] NORMALS = {{0, 1, 0}, {1, 0, 0}, {0, 0, 1}, {0, -1, 0}, {-1, 0, 0}, {0, 0, -1}};
    // faces of each slot, clockwise, the U/D (else F/B) face first
    static final int[][] CORNER_FACES = {{0, 1, 2}, {0, 2, 4}, {0, 4, 5}, {0, 5, 1}, {3, 2, 1}, {3, 4, 2}, {3, 5, 4}, {3, 1, 5}};
    static final int[][] EDGE_FACES = {{0, 1}, {0, 2}, {0, 4}, {0, 5}, {3, 1}, {3, 2}, {3, 4}, {3, 5}, {2, 1}, {2, 4}, {5, 4}, {5, 1}};
    // face maps of the 16 symmetries: F2^(s>>3) . LR^((s>>2)&1) . Y^(s&3), Y a whole-cube quarter turn like D
    static final int[][] SYM_FACES = new int[16][];
    // per symmetry and slot: {image slot, image facelet of facelet 0, 1, (2)}
    static final int[][][] SYM_CORNERS = new int[16][][];
    static final int[][][] SYM_EDGES = new int[16][][];
    static final int[] IDENTITY = {0, 1, 2, 3, 4, 5};

    static {
        int[] lr = {0, 4, 2, 3, 1, 5};
        int[] u = turn(3);
        int[] f2 = compose(turn(2), turn(2));
        for (int s = 0; s < 16; s++) {
            int[] t = IDENTITY;
            for (int k = 0; k < (s & 3); k++) {
                t = compose(u, t);
            }
            t = compose((s & 4) != 0 ? lr : IDENTITY, t);
            SYM_FACES[s] = compose((s & 8) != 0 ? f2 : IDENTITY, t);
            SYM_CORNERS[s] = slotMap(SYM_FACES[s], CORNER_FACES);
            SYM_EDGES[s] = slotMap(SYM_FACES[s], EDGE_FACES);
        }
        for (int a = 0; a < 16; a++) {
            for (int b = 0; b < 16; b++) {
                int[] inv = new int[6];
                for (int f = 0; f < 6; f++) {
                    inv[SYM_FACES[b][f]] = f;
                }
                symConjugates[a][b] = symIndex(compose(SYM_FACES[a], inv));
            }
        }
        for (int face = 0; face < 6; face++) {
            int[] t = turn(face);
            BitVector m = new BitVector();
            layerTurn(t, CORNER_FACES, face, m.corners, false);
            layerTurn(t, EDGE_FACES, face, m.edges, true);
            moveCubes[face * 3] = m;
            for (int p = 1; p < 3; p++) {
                moveCubes[face * 3 + p] = new BitVector();
                multiplyCorners(moveCubes[face * 3 + p - 1], m, moveCubes[face * 3 + p]);
                multiplyEdges(moveCubes[face * 3 + p - 1], m, moveCubes[face * 3 + p]);
            }
        }
        BitVector c = new BitVector();
        for (int m = 0; m < 18; m++) {
            for (int s = 0; s < 8; s++) {
                conjugateCorners(moveCubes[m], s << 1, c);
                conjugateEdges(moveCubes[m], s << 1, c);
                for (int k = 0; k < 18; k++) {
                    if (java.util.Arrays.equals(c.corners, moveCubes[k].corners) && java.util.Arrays.equals(c.edges, moveCubes[k].edges)) {
                        symMoveIndex[(m << 3) | s] = k;
                    }
                }
            }
        }
    }

    static int[] compose(int[] outer, int[] inner) {
        int[] r = new int[6];
        for (int f = 0; f < 6; f++) {
            r[f] = outer[inner[f]];
        }
        return r;
    }

    static int symIndex(int[] faces) {
        for (int s = 0; s < 16; s++) {
            if (java.util.Arrays.equals(faces, SYM_FACES[s])) {
                return s;
            }
        }
        throw new IllegalStateException();
    }

    // Face map of a clockwise quarter turn (seen from outside) about face a: v -> (n.v)n - n x v.
    static int[] turn(int a) {
        int[] n = NORMALS[a], t = new int[6];
        for (int f = 0; f < 6; f++) {
            int[] v = NORMALS[f];
            int d = n[0] * v[0] + n[1] * v[1] + n[2] * v[2];
            int[] w = {d * n[0] - (n[1] * v[2] - n[2] * v[1]), d * n[1] - (n[2] * v[0] - n[0] * v[2]), d * n[2] - (n[0] * v[1] - n[1] * v[0])};
            for (int g = 0; g < 6; g++) {
                if (java.util.Arrays.equals(w, NORMALS[g])) {
                    t[f] = g;
                }
            }
        }
        return t;
    }

    static int[][] slotMap(int[] t, int[][] slots) {
        int k = slots[0].length;
        int[][] map = new int[slots.length][k + 1];
        for (int i = 0; i < slots.length; i++) {
            for (int j = 0; j < slots.length; j++) {
                int hits = 0;
                for (int f = 0; f < k; f++) {
                    for (int g = 0; g < k; g++) {
                        if (t[slots[i][f]] == slots[j][g]) {
                            map[i][f + 1] = g;
                            hits++;
                        }
                    }
                }
                if (hits == k) {
                    map[i][0] = j;
                    break;
                }
            }
        }
        return map;
    }

    // The cube of one face turn: slot i receives the piece that t carries there.
    static void layerTurn(int[] t, int[][] slots, int face, byte[] out, boolean isEdge) {
        int[][] map = slotMap(t, slots);
        for (int j = 0; j < slots.length; j++) {
            boolean inLayer = false;
            for (int f : slots[j]) {
                inLayer |= f == face;
            }
            if (inLayer) {
                int i = map[j][0], o = map[j][1];
                out[i] = (byte) (isEdge ? j << 1 | o : j | o << 3);
            }
        }
    }

    public static void multiplyCorners(BitVector a, BitVector b, BitVector product) {
        for (int i = 0; i < 8; i++) {
            int from = b.corners[i] & 7, x = a.corners[from];
            product.corners[i] = (byte) ((x & 7) | (((x >> 3) + (b.corners[i] >> 3)) % 3) << 3);
        }
    }

    public static void multiplyEdges(BitVector a, BitVector b, BitVector product) {
        for (int i = 0; i < 12; i++) {
            product.edges[i] = (byte) (a.edges[b.edges[i] >> 1] ^ (b.edges[i] & 1));
        }
    }

    // result = the cube carried through symmetry sym (positions and piece identities alike).
    static void conjugate(byte[] a, int[][] map, byte[] result, boolean isEdge) {
        int k = isEdge ? 2 : 3;
        for (int i = 0; i < a.length; i++) {
            int p = isEdge ? a[i] >> 1 : a[i] & 7, o = isEdge ? a[i] & 1 : a[i] >> 3, first = 0;
            while (map[p][first + 1] != 0) {
                first++;
            }
            int o2 = map[i][1 + (first + o) % k], p2 = map[p][0];
            result[map[i][0]] = (byte) (isEdge ? p2 << 1 | o2 : p2 | o2 << 3);
        }
    }

    public static void conjugateCorners(BitVector a, int sym, BitVector result) {
        conjugate(a.corners, SYM_CORNERS[sym], result.corners, false);
    }

    public static void conjugateEdges(BitVector a, int sym, BitVector result) {
        conjugate(a.edges, SYM_EDGES[sym], result.edges, true);
    }

    public void setFlip(int flip) {
        int parity = 0;
        for (int k = 10; k >= 0; k--, flip >>= 1) {
            parity ^= flip & 1;
            edges[k] = (byte) ((edges[k] & ~1) | (flip & 1));
        }
        edges[11] = (byte) ((edges[11] & ~1) | parity);
    }

    public void setTwist(int twist) {
        int sum = 0;
        for (int k = 6; k >= 0; k--, twist /= 3) {
            sum += twist % 3;
            corners[k] = (byte) ((corners[k] & 7) | (twist % 3) << 3);
        }
        corners[7] = (byte) ((corners[7] & 7) | ((15 - sum) % 3) << 3);
    }

    int flip() {
        int flip = 0;
        for (int k = 0; k < 11; k++) {
            flip = (flip << 1) | (edges[k] & 1);
        }
        return flip;
    }

    int twist() {
        int twist = 0;
        for (int k = 0; k < 7; k++) {
            twist = twist * 3 + (corners[k] >> 3);
        }
        return twist;
    }

    // Permutation of the four U-D slice edges (0..23).
    public int edgeCoordinate() {
        return BitOps.getPermutation(12, true, edges) % 24;
    }

    public static void init() {
        initSymToRaw(40320, permSymToRaw, permRawToSym, permSymSymmetry, 2);
    }

    // Splits raw coordinates into symmetry classes: kind 0 flip, 1 twist (8 even symmetries), 2 U-D edge permutation (16).
    // rawToSym[conjugate(symToRaw[c], s)] = c << bits | s; symSymmetry[c] has bit s set when s fixes the representative.
    public static void initSymToRaw(int rawCount, char[] symToRaw, char[] rawToSym, char[] symSymmetry, int coordinateKind) {
        int symCount = coordinateKind == 2 ? 16 : 8, bits = coordinateKind == 2 ? 4 : 3, c = 0;
        boolean[] seen = new boolean[rawCount];
        BitVector a = new BitVector(), b = new BitVector();
        for (int r = 0; r < rawCount; r++) {
            if (seen[r]) {
                continue;
            }
            if (coordinateKind == 0) {
                a.setFlip(r);
            } else if (coordinateKind == 1) {
                a.setTwist(r);
            } else {
                BitOps.setPermutation(a.edges, r, 8, true);
            }
            symToRaw[c] = (char) r;
            symSymmetry[c] = 0;
            for (int s = 0; s < symCount; s++) {
                int q;
                if (coordinateKind == 1) {
                    conjugateCorners(a, s << 1, b);
                    q = b.twist();
                } else {
                    conjugateEdges(a, coordinateKind == 0 ? s << 1 : s, b);
                    q = coordinateKind == 0 ? b.flip() : BitOps.getPermutation(8, true, b.edges);
                }
                seen[q] = true;
                rawToSym[q] = (char) (c << bits | s);
                if (coordinateKind == 0) {
                    flipConjugateTable[c << 3 | s] = (char) q;
                }
                if (q == r) {
                    symSymmetry[c] |= (char) (1 << s);
                }
            }
            c++;
        }
    }
}
