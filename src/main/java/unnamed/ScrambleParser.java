package unnamed;

import java.util.ArrayList;

public final class ScrambleParser {
    private ScrambleParser() {
    }

    // Standard notation: U D L R F B, each alone, with ' or with 2, separated by spaces; null otherwise.
    public static Scramble parse(String text) {
        if (text == null) return null;
        ArrayList<CubeMove> moves = new ArrayList<>();
        for (String token : text.trim().split("\\s+")) {
            if (token.isEmpty()) continue;
            if (token.length() > 2) return null;
            int face = "UDLRFB".indexOf(token.charAt(0));
            int variant = token.length() == 1 ? 0 : " '2".indexOf(token.charAt(1));
            if (face < 0 || variant < 0) return null;
            moves.add(CubeMove.of(CubeFace.values()[face], variant));
        }
        return new Scramble(moves);
    }
}
