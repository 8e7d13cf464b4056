/*
 * Builds the 54 sticker places of a 3x3 cube once, as a shared static list, and a solved cube over
 * them: one entry per place, in the same order, holding the colour that sits there.
 * LayoutHelpers.filterByFace reads entries by the place index, so the two lists must stay
 * parallel.
 */
package unnamed;

import java.util.ArrayList;

public final class CubeModel {
    // 54 places, face by face in CubeFace order, each face's nine in the net's reading order
    // (x right, y up, z toward the front).
    public static final ArrayList STICKER_POSITIONS = new ArrayList<Sticker>();

    static {
        for (CubeFace face : CubeFace.values()) {
            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 3; col++) {
                    // Row and column shift to -1..1 so the centre sticker sits on the face's axis;
                    // for U, row 0 col 0 gives (-1, 1, -1), the back-left corner.
                    int r = row - 1, c = col - 1;
                    IntVector3 p;
                    switch (face) {
                        case U: p = new IntVector3(c, 1, r); break;
                        case D: p = new IntVector3(c, -1, -r); break;
                        case L: p = new IntVector3(-1, -r, c); break;
                        case R: p = new IntVector3(1, -r, -c); break;
                        case F: p = new IntVector3(c, -r, 1); break;
                        default: p = new IntVector3(-c, -r, -1); break;
                    }
                    STICKER_POSITIONS.add(new Sticker(p, face.axis));
                }
            }
        }
    }

    public final ArrayList stickers = new ArrayList<StickerEntry>();

    /**
     * On a solved cube each place holds its own side's colour; the six axes are distinct, so
     * exactly one face matches each normal and each place gets one entry.
     */
    public CubeModel() {
        for (Object s : STICKER_POSITIONS) {
            for (CubeFace face : CubeFace.values()) {
                if (face.axis.equals(((Sticker) s).normal)) stickers.add(new StickerEntry(face));
            }
        }
    }
}
