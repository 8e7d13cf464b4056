/*
 * Holds a list of moves and prints it in standard notation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

public final class Scramble {
    public final ArrayList moves;

    public Scramble(ArrayList<CubeMove> moves) {
        this.moves = moves;
    }

    // length random turns, never the same face twice in a row
    public static Scramble random(Random random, int length) {
        ArrayList<CubeMove> moves = new ArrayList<>();
        CubeFace last = null;
        while (moves.size() < length) {
            // A repeat of the last face is drawn again rather than counted, so the loop ends after
            // exactly length accepted moves; a length of zero or less gives no moves.
            CubeFace face = CubeFace.values()[random.nextInt(6)];
            if (face == last) continue;
            moves.add(CubeMove.of(face, random.nextInt(3)));
            last = face;
        }
        return new Scramble(moves);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        // No space before the first move and one between the others: [R, U2] prints as R U2.
        for (Object m : moves) out.append(out.length() == 0 ? "" : " ").append(((CubeMove) m).notation());
        return out.toString();
    }
}
