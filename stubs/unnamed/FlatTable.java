// Stand-in for com.google.flatbuffers.Table: a table in a FlatBuffers buffer, with vtable field lookup.
package unnamed;

import java.nio.ByteBuffer;

public class FlatTable {
    public ByteBuffer buffer;
    public int position;

    public FlatTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    // `field` is the vtable byte offset (4 + 2 * slot); 0 when the field is absent.
    public int offset(int field) {
        int vtable = position - buffer.getInt(position);
        return field < buffer.getShort(vtable) ? buffer.getShort(vtable + field) : 0;
    }
}
