// Stand-in for com.google.flatbuffers.Table: a table in a FlatBuffers buffer, with vtable field lookup.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FlatTable {
    public ByteBuffer buffer;
    public int position;

    public FlatTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    // The root table of a finished buffer: its offset is the uoffset at the buffer's position.
    public static FlatTable root(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return new FlatTable(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    // `field` is the vtable byte offset (4 + 2 * slot); 0 when the field is absent.
    public int offset(int field) {
        int vtable = position - buffer.getInt(position);
        return field < buffer.getShort(vtable) ? buffer.getShort(vtable + field) : 0;
    }
}
