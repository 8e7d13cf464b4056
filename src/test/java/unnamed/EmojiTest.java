/*
 * Builds minimal FlatBuffers metadata tables to drive EmojiCursor. A chunk counts as an emoji
 * sequence when its style flag is stored as true. Otherwise it counts only when the last code
 * point is the emoji variation selector U+FE0F. Reset returns the cursor to its starting state and
 * chunk.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.flatbuffers.FlatBufferBuilder;
import java.nio.ByteBuffer;
import org.junit.Test;

public class EmojiTest {
    // A metadata item: slot 0 an int id, slot 1 (vtable offset 6) the emoji-style flag when given.
    private static EmojiChunk chunk(Boolean style, boolean styleDefault) {
        FlatBufferBuilder b = new FlatBufferBuilder(32);
        b.startTable(2);
        b.addInt(0, 42, 0);
        // FlatBufferBuilder leaves a value out when it equals the given default, so each case
        // passes differing values whenever slot 1 must actually be stored.
        if (style != null) b.addBoolean(1, style, styleDefault);
        b.finish(b.endTable());
        ByteBuffer bb = b.dataBuffer(); // little-endian; the root table's offset is the uoffset at its position
        return new EmojiChunk(new EmojiChunk.Metadata(new FlatTable(bb, bb.position() + bb.getInt(bb.position()))));
    }

    @Test
    public void fieldSixDecidesUnlessVariationSelector() {
        EmojiCursor present = new EmojiCursor(chunk(true, false));
        assertTrue(present.isEmojiSequence());

        // An absent flag and a stored false behave the same: letters leave the answer false, and
        // only a trailing U+FE0F makes it true.
        for (EmojiCursor c : new EmojiCursor[] {new EmojiCursor(chunk(null, false)), new EmojiCursor(chunk(false, true))}) {
            assertFalse(c.isEmojiSequence());
            c.lastCodePoint = 'a';
            assertFalse(c.isEmojiSequence());
            c.lastCodePoint = 0xFE0F;
            assertTrue(c.isEmojiSequence());
        }
    }

    @Test
    public void resetReturnsToInitialChunk() {
        EmojiChunk initial = chunk(null, false);
        EmojiCursor c = new EmojiCursor(initial);
        assertEquals(1, c.state);
        c.state = 2;
        c.depth = 3;
        c.currentChunk = chunk(true, false);
        assertTrue(c.isEmojiSequence());
        // Reset restores state 1, depth 0 and the constructor's chunk, so the true flag of the
        // swapped-in chunk no longer counts.
        c.reset();
        assertEquals(1, c.state);
        assertEquals(0, c.depth);
        assertSame(initial, c.currentChunk);
        assertFalse(c.isEmojiSequence());
    }
}
