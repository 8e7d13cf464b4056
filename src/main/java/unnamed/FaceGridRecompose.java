/*
 * Keeps one faceGrid call's stickers, size and flags so that call can be composed again alone;
 * invoke repeats it with the saved flags, bit 0 set, and ignores the flags it receives.
 */
package unnamed;

import java.util.List;

// Restart block of ComposeUtils.faceGrid.
public final class FaceGridRecompose implements BinaryFunction {
    private final List stickers;
    private final float stickerSize;
    private final int changed;

    public FaceGridRecompose(List stickers, float stickerSize, int changed) {
        this.stickers = stickers;
        this.stickerSize = stickerSize;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUtils.faceGrid(stickers, stickerSize, (ComposerRef) composer, this.changed | 1);
        return UnitResult.INSTANCE;
    }
}
