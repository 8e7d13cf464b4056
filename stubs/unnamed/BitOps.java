// Stand-in for a cube solver's coordinate helpers: permutation and combination indices of piece arrays.
package unnamed;

public final class BitOps {
    // U U2 U' R2 F2 D D2 D' L2 B2 as indices into BitVector.moveCubes
    public static int[] phaseTwoMoves = {0, 1, 2, 4, 7, 9, 10, 11, 13, 16};

    private BitOps() {
    }

    static int piece(byte v, boolean isEdge) {
        return isEdge ? v >> 1 : v & 7;
    }

    static int choose(int n, int k) {
        if (k < 0 || k > n) {
            return 0;
        }
        int c = 1;
        for (int i = 0; i < k; i++) {
            c = c * (n - i) / (i + 1);
        }
        return c;
    }

    // Lehmer code of the first n pieces; the last positions are the least significant digits.
    public static int getPermutation(int n, boolean isEdge, byte[] arr) {
        int idx = 0;
        for (int i = 0; i < n; i++) {
            int p = piece(arr[i], isEdge), smaller = 0;
            for (int j = i + 1; j < n; j++) {
                if (piece(arr[j], isEdge) < p) {
                    smaller++;
                }
            }
            idx = idx * (n - i) + smaller;
        }
        return idx;
    }

    // Inverse of getPermutation: fills the first n slots (orientation 0).
    public static void setPermutation(byte[] arr, int idx, int n, boolean isEdge) {
        int[] digits = new int[n];
        for (int i = n - 1; i >= 0; i--) {
            digits[i] = idx % (n - i);
            idx /= n - i;
        }
        boolean[] used = new boolean[n];
        for (int i = 0; i < n; i++) {
            int p = 0;
            for (int left = digits[i]; used[p] || left > 0; p++) {
                if (!used[p]) {
                    left--;
                }
            }
            used[p] = true;
            arr[i] = (byte) (isEdge ? p << 1 : p);
        }
    }

    // Colex rank of the four positions holding pieces p with (p & 0xc) == mask.
    public static int getCombination(int mask, boolean isEdge, byte[] arr) {
        int c = 0, r = 4;
        for (int i = arr.length - 1; i >= 0; i--) {
            if ((piece(arr[i], isEdge) & 0xc) == mask) {
                c += choose(i, r--);
            }
        }
        return c;
    }

    // Places the mask pieces at the positions of combination idx, the others in order elsewhere (orientation 0).
    public static void setCombination(byte[] arr, int idx, int mask, boolean isEdge) {
        int n = isEdge ? 12 : 8, r = 4, in = mask + 3, out = n - 1;
        for (int i = n - 1; i >= 0; i--) {
            int p;
            if (r > 0 && idx >= choose(i, r)) {
                idx -= choose(i, r--);
                p = in--;
            } else {
                while ((out & 0xc) == mask) {
                    out--;
                }
                p = out--;
            }
            arr[i] = (byte) (isEdge ? p << 1 : p);
        }
    }
}
