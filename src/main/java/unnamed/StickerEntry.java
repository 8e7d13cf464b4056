package unnamed;

// The colour (home face) of the sticker that sits in one place.
public final class StickerEntry {
    public final CubeFace face;

    public StickerEntry(CubeFace face) {
        this.face = face;
    }
}
