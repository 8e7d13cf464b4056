package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    // The nine entries of one side (faces parallels CubeModel.STICKER_POSITIONS), in the net's reading order.
    public static List filterByFace(List faces, CubeFace face) {
        List out = new ArrayList<>();
        for (int i = 0; i < faces.size(); i++) {
            if (((Sticker) CubeModel.STICKER_POSITIONS.get(i)).normal.equals(face.axis)) out.add(faces.get(i));
        }
        return out;
    }

    public static void spacer(ComposerRef composer, UiModifier modifier) {
        composer.emit("Spacer", null, null, modifier);
    }
}
