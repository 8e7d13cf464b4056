/*
 * Creates a byte-based value that is always built with byte 0, whatever key is passed.
 */
package unnamed;

public final class ZeroByteHolder extends ByteBasedValue {
    public ZeroByteHolder(Object key) {
        super((byte) 0);
    }
}
