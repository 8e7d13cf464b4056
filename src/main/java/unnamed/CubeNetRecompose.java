/*
 * Holds the arguments of one cubeNet call so the composer can run that call again on its own;
 * invoke repeats it with the saved flags, bit 0 set, and ignores the flags it is handed.
 */
package unnamed;

import java.util.List;

// Restart block of ComposeUtils.cubeNet.
public final class CubeNetRecompose implements BinaryFunction {
    private final List faces;
    private final UiModifier modifier;
    private final float stickerSize;
    private final int changed, defaults;

    public CubeNetRecompose(List faces, UiModifier modifier, float stickerSize, int changed, int defaults) {
        this.faces = faces;
        this.modifier = modifier;
        this.stickerSize = stickerSize;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUtils.cubeNet(faces, modifier, stickerSize, (ComposerRef) composer, this.changed | 1, defaults);
        return UnitResult.INSTANCE;
    }
}
