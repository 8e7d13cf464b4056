// Stand-in for a value class holding one byte (base of ZeroByteHolder).
package unnamed;

public class ByteBasedValue {
    public final byte value;

    public ByteBasedValue(byte value) {
        this.value = value;
    }
}
