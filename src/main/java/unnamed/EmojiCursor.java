/*
 * Tracks a walk through emoji metadata chunks: reset goes back to the initial chunk with state 1
 * and depth 0, and isEmojiSequence checks a flag in the current chunk's table.
 */
package unnamed;

public final class EmojiCursor {
    public final EmojiChunk initialChunk;
    public byte state = 1;
    public EmojiChunk currentChunk;
    public int depth;
    public int lastCodePoint;
    public EmojiChunk pendingChunk;

    public EmojiCursor(EmojiChunk initialChunk) {
        this.initialChunk = initialChunk;
        this.currentChunk = this.initialChunk;
    }

    public final void reset() {
        this.state = 1;
        this.currentChunk = this.initialChunk;
        this.depth = 0;
    }

    public final boolean isEmojiSequence() {
        FlatTable table = this.currentChunk.metadata.getTable();
        int offset = table.offset(6);
        // Offset 0 means the table has no such field, so the byte is read only when the field is
        // present.
        if (offset != 0 && table.buffer.get(offset + table.position) != 0) {
            return true;
        }
        // If the flag is absent or zero, only the last code point seen decides.
        return this.lastCodePoint == 65039;
    }
}
