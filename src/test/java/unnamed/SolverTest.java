/*
 * Tests TableDecoder's bound on cubes made by composing BitVector move cubes. apply multiplies
 * corners and edges into a fresh vector for each move. within initializes the tables and calls
 * decodeBlock with a move limit. By the tests, U and D turns of any power and R, F, L, B with
 * offset 1 stay within 0; quarter turns of R, F, L, B need 1; and a random scramble always passes
 * at its own length.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Random;
import org.junit.Test;

public class SolverTest {
    /**
     * Base index of each face's three moves in moveCubes; offset 2 is the inverse turn, and offset
     * 1 is the only one applied to R, F, L and B in the within-zero test.
     */
    static final int U = 0, R = 3, F = 6, D = 9, L = 12, B = 15;

    static BitVector apply(int... moves) {
        // A new BitVector is the solved cube.
        BitVector cube = new BitVector();
        for (int m : moves) {
            BitVector next = new BitVector();
            // The product goes into a new vector rather than in place, and then replaces cube.
            BitVector.multiplyCorners(cube, BitVector.moveCubes[m], next);
            BitVector.multiplyEdges(cube, BitVector.moveCubes[m], next);
            cube = next;
        }
        return cube;
    }

    static boolean within(BitVector cube, int limit) {
        // Called on every check; repeat calls are cheap, as the idempotence test shows.
        TableDecoder.initialize(true);
        return new TableDecoder().decodeBlock(cube, limit);
    }

    @Test(timeout = 30000)
    public void initializeCompletesAndIsIdempotent() {
        TableDecoder.initialize(true);
        // Clones keep the first results so the second initialize can be compared element by
        // element.
        int[] counts = TableDecoder.twistFlipPrune.clone();
        int[] masks = TableDecoder.edgePermCornerCombPrune.clone();
        char[] flipSyms = BitVector.flipRawToSym.clone();
        long start = System.nanoTime();
        TableDecoder.initialize(true);
        // A second call finishing within 100 ms, with equal tables, shows it does not rebuild
        // them.
        assertTrue(System.nanoTime() - start < 100_000_000L);
        assertArrayEquals(counts, TableDecoder.twistFlipPrune);
        assertArrayEquals(masks, TableDecoder.edgePermCornerCombPrune);
        assertArrayEquals(flipSyms, BitVector.flipRawToSym);
    }

    @Test
    public void solvedAndPhaseOneMovesAreWithinZero() {
        assertTrue(within(new BitVector(), 0));
        assertTrue(within(apply(U), 0));
        assertTrue(within(apply(D + 2, R + 1, U + 2, F + 1, L + 1, B + 1), 0));
    }

    @Test
    public void quarterTurnOutsidePhaseOneNeedsOneMove() {
        for (int face : new int[] {R, F, L, B}) {
            for (int power : new int[] {0, 2}) {
                BitVector cube = apply(face + power);
                assertFalse(within(cube, 0));
                assertTrue(within(cube, 1));
            }
        }
    }

    @Test
    public void boundNeverExceedsScrambleLength() {
        // A fixed seed makes the 300 scrambles the same each run: lengths from 1 to 14 and move
        // indices from 0 to 17.
        Random random = new Random(7);
        for (int trial = 0; trial < 300; trial++) {
            int[] moves = new int[1 + random.nextInt(14)];
            for (int i = 0; i < moves.length; i++) {
                moves[i] = random.nextInt(18);
            }
            assertTrue(within(apply(moves), moves.length));
        }
        // R U R' U' leaves corners twisted and slice edges moved: more than one move from phase one
        assertFalse(within(apply(R, U, R + 2, U + 2), 1));
    }
}
