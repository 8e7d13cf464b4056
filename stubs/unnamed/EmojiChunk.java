// Stand-in for the emoji library's metadata-tree node: a chunk of the emoji trie with its FlatBuffers metadata item.
package unnamed;

public class EmojiChunk {
    public final Metadata metadata;

    public EmojiChunk(Metadata metadata) {
        this.metadata = metadata;
    }

    public static class Metadata {
        private final FlatTable table;

        public Metadata(FlatTable table) {
            this.table = table;
        }

        public FlatTable getTable() {
            return table;
        }
    }
}
