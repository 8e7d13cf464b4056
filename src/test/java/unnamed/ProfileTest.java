/*
 * Tests the profile writers and readers in ComposeUtils on bytes built in memory. Each byte array
 * is written to a temp file and read back through a FileInputStream. entries() supplies two fixed
 * dex entries, and write serializes them for one profile version. failure turns a reader's
 * RuntimeException into its message. metadata and v2Item build separate metadata streams, which
 * readProfileMetadata merges into the same entries. The tests cover round trips, v1 and v2
 * metadata, the header layout of each version, and the messages for truncated, padded or
 * mismatched input.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.TreeMap;
import org.junit.Test;

public class ProfileTest {
    /**
     * Lets one temp-file helper drive both readProfileVersion and readProfileMetadata, whose calls
     * may throw checked exceptions.
     */
    interface Read { Object run(FileInputStream in) throws Exception; }

    // Flags per method: 3 -> 1|2, 7 -> 1|4, 9 -> 2|4. Two methods carry flag 1, so the region is 8 bytes.
    static ProfileDexEntry entry(String apk, String dex, long checksum, int... classIds) {
        TreeMap<Integer, Integer> flags = new TreeMap<>();
        flags.put(3, 3);
        flags.put(7, 5);
        flags.put(9, 6);
        // classSetSize is set to the number of class ids, so the first entry gets 3 and the second
        // gets 2.
        return new ProfileDexEntry(apk, dex, checksum, classIds.length, 8, 10, classIds, flags);
    }

    static ProfileDexEntry[] entries() {
        // Both package names are empty, so dex names stay plain keys; the second entry's large ids
        // later show that compressed metadata leaves profile class ids in place.
        return new ProfileDexEntry[] {entry("", "classes.dex", 0x89ABCDEFL, 2, 5, 9), entry("", "classes2.dex", 7L, 60000, 70000)};
    }

    static byte[] write(byte[] version, ProfileDexEntry... entries) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Asserting the result fails the test at once for any version the writer rejects; the
        // rejected case is checked with a direct call instead.
        assertTrue(ComposeUtils.writeProfileBytes(out, version, entries));
        return out.toByteArray();
    }

    static Object read(byte[] bytes, Read read) throws Exception {
        // The readers take a FileInputStream, so the bytes have to pass through a real file;
        // deleteOnExit removes it when the JVM exits.
        File f = File.createTempFile("profile", ".bin");
        f.deleteOnExit();
        Files.write(f.toPath(), bytes);
        // try-with-resources closes the stream even when the reader throws, so failure() does not
        // leak it.
        try (FileInputStream in = new FileInputStream(f)) {
            return read.run(in);
        }
    }

    static ProfileDexEntry[] readCompressed(byte[] bytes) throws Exception {
        return (ProfileDexEntry[]) read(bytes, ProfileTest::readCompressed0);
    }

    static String failure(byte[] bytes, Read read) throws Exception {
        try {
            // Only RuntimeException is caught: checked exceptions still fail the test, and a read
            // that returns normally falls through to the AssertionError.
            read(bytes, read);
        } catch (RuntimeException e) {
            return e.getMessage();
        }
        throw new AssertionError("no failure");
    }

    static byte[] cat(byte[]... parts) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Parts are joined in argument order; this joins v2 items and appends trailing bytes to a
        // profile.
        for (byte[] p : parts) out.write(p);
        return out.toByteArray();
    }

    // Metadata stream: dex count (width 1 for v1, 2 for v2), uncompressed size, compressed size, deflated body.
    static byte[] metadata(int countWidth, int count, byte[] body) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The two size fields follow the count as 4-byte little-endian values, and the compressed
        // size is known only after deflate.
        ComposeUtils.writeLittleEndian(out, count, countWidth);
        byte[] z = ComposeUtils.deflate(body);
        ComposeUtils.writeLittleEndian(out, body.length, 4);
        ComposeUtils.writeLittleEndian(out, z.length, 4);
        out.write(z);
        return out.toByteArray();
    }

    static byte[] v2Item(String key, long typeIds, int... classDeltas) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        // Item layout: a zero short, the key's byte length, the UTF-8 key, a 4-byte type id count,
        // the class count, then each class delta as a short.
        ComposeUtils.writeShort(out, 0);
        ComposeUtils.writeShort(out, k.length);
        out.write(k);
        ComposeUtils.writeLittleEndian(out, typeIds, 4);
        ComposeUtils.writeShort(out, classDeltas.length);
        for (int d : classDeltas) ComposeUtils.writeShort(out, d);
        return out.toByteArray();
    }

    static ProfileDexEntry[] applyV2(byte[] profileVersion, byte[] stream, ProfileDexEntry[] data) throws Exception {
        // Fixes the metadata version at V2 and leaves the profile version to the caller, because
        // V2 merges class ids differently per profile version.
        return (ProfileDexEntry[]) read(stream, in -> ComposeUtils.readProfileMetadata(in, CoreStatics.METADATA_VERSION_V2, profileVersion, data));
    }

    @Test
    public void compressedRoundTrip() throws Exception {
        // Writes and reads with the compressed version on both sides, so the reader's expected
        // version matches the header.
        ProfileDexEntry[] back = readCompressed(write(CoreStatics.PROFILE_VERSION_COMPRESSED, entries()));
        assertEquals(2, back.length);
        for (int i = 0; i < 2; i++) {
            ProfileDexEntry want = entries()[i];
            assertEquals(want.dexName, back[i].dexName);
            assertEquals(want.dexChecksum, back[i].dexChecksum);
            assertArrayEquals(want.classIds, back[i].classIds);
            // methodFlags are compared as maps, so every method id and its flag value must survive
            // the trip.
            assertEquals(want.methodFlags, back[i].methodFlags);
        }
        // A named package keys the primary dex by the package alone and the others as package!dex.
        ProfileDexEntry[] keyed = readCompressed(write(CoreStatics.PROFILE_VERSION_COMPRESSED,
                entry("app", "classes.dex", 1, 4), entry("app", "classes2.dex", 2, 4)));
        assertEquals("app", keyed[0].dexName);
        assertEquals("app!classes2.dex", keyed[1].dexName);
    }

    @Test
    public void metadataV1AndV2() throws Exception {
        // v1: all headers (key length, class count, key), then the class lists, in the baseline's order.
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (String key : new String[] {"classes.dex", "classes2.dex"}) {
            ComposeUtils.writeShort(body, key.length());
            ComposeUtils.writeShort(body, 2);
            body.write(key.getBytes(StandardCharsets.UTF_8));
        }
        // Class ids are deltas from the previous id: 1,1 gives 1,2 and 10,20 gives 10,30.
        for (int d : new int[] {1, 1, 10, 20}) ComposeUtils.writeShort(body, d);
        ProfileDexEntry[] v1 = (ProfileDexEntry[]) read(metadata(1, 2, body.toByteArray()), in -> ComposeUtils.readProfileMetadata(
                in, CoreStatics.METADATA_VERSION_V1, CoreStatics.PROFILE_VERSION_COMPRESSED, entries()));
        assertArrayEquals(new int[] {1, 2}, v1[0].classIds);
        assertArrayEquals(new int[] {10, 30}, v1[1].classIds);
        assertEquals(2, v1[1].classSetSize);

        // v2: matched by the dex name after "!", in any order; class ids kept only for the legacy version.
        byte[] v2 = metadata(2, 2, cat(v2Item("app!classes2.dex", 77, 4, 4), v2Item("classes.dex", 55, 6)));
        ProfileDexEntry[] legacy = applyV2(CoreStatics.PROFILE_VERSION_LEGACY, v2, entries());
        assertEquals(55, legacy[0].typeIdCount);
        assertEquals(77, legacy[1].typeIdCount);
        assertArrayEquals(new int[] {6}, legacy[0].classIds);
        assertArrayEquals(new int[] {4, 8}, legacy[1].classIds);
        // Under the compressed version the type id count is still taken, but the class ids stay
        // 60000 and 70000 from the profile.
        ProfileDexEntry[] compressed = applyV2(CoreStatics.PROFILE_VERSION_COMPRESSED, v2, entries());
        assertEquals(77, compressed[1].typeIdCount);
        assertArrayEquals(new int[] {60000, 70000}, compressed[1].classIds);
    }

    @Test
    public void everyVersionWrites() throws Exception {
        ProfileDexEntry[] e = entries();
        for (byte[] v : new byte[][] {CoreStatics.PROFILE_VERSION_LEGACY, CoreStatics.PROFILE_VERSION_WITH_METHOD_DATA,
                CoreStatics.PROFILE_VERSION_COMPRESSED_INTERLEAVED, CoreStatics.PROFILE_VERSION_COMPRESSED}) {
            // Index 0 is the byte right after the magic and version, which the output does not
            // include.
            assertEquals(2, write(v, e)[0]); // the dex count
        }
        byte[] sectioned = write(CoreStatics.PROFILE_VERSION_SECTIONED, e);
        // The sectioned version starts with a section count of 3 instead of the dex count.
        assertEquals(3, sectioned[0]);
        assertEquals(60, sectioned[8]); // first payload offset: 12 + 3 * 16
        // Index 52 is the absolute offset 60 minus the 8 bytes missing from the output.
        assertEquals(2, sectioned[52]); // metadata payload (offsets count the 8-byte magic and version too)
        // An unknown version makes the writer return false rather than throw.
        assertFalse(ComposeUtils.writeProfileBytes(new ByteArrayOutputStream(), "999\0".getBytes(StandardCharsets.US_ASCII), e));
    }

    @Test
    public void errorPaths() throws Exception {
        byte[] good = write(CoreStatics.PROFILE_VERSION_COMPRESSED, entries());
        Read compressed = ProfileTest::readCompressed0;
        // Three bytes cannot satisfy the first 4-byte read, and the message reports the 4 bytes
        // that were needed.
        assertEquals("Not enough bytes to read: 4", failure(Arrays.copyOf(good, 3), compressed));
        // Dropping the last two bytes cuts the deflated stream short.
        assertTrue(failure(Arrays.copyOf(good, good.length - 2), compressed).startsWith("Invalid zip data"));
        // Trailing bytes are swallowed by the 2048-byte reads unless the block ends a read; then one 0 byte is accepted.
        assertTrue(failure(cat(good, new byte[1]), compressed).startsWith("Didn't read enough bytes during decompression"));
        assertEquals(2, readCompressed(padded(good, 0)).length);
        // Any non-zero byte after the full read is rejected; 5 is just a non-zero value.
        assertEquals("Content found after the end of file", failure(padded(good, 5), compressed));

        // The second key's dex name, other.dex, matches no entry, so the reader reports the full
        // key.
        byte[] wrongName = metadata(2, 2, cat(v2Item("app!classes.dex", 1), v2Item("app!other.dex", 1)));
        assertEquals("Missing profile key: app!other.dex", failure(wrongName, in -> ComposeUtils.readProfileMetadata(
                in, CoreStatics.METADATA_VERSION_V2, CoreStatics.PROFILE_VERSION_LEGACY, entries())));
    }

    static Object readCompressed0(FileInputStream in) throws Exception {
        // The compressed version is fixed here so the tests can pass the reader as a method
        // reference.
        return ComposeUtils.readProfileVersion(in, CoreStatics.PROFILE_VERSION_COMPRESSED, "");
    }

    // The block zero-padded to one whole 2048-byte read (its size field set to 2048), then one more byte.
    static byte[] padded(byte[] profile, int last) {
        // Output layout: 1 count byte, a 4-byte size, then the compressed size at bytes 5 to 8;
        // the copy zero-pads the deflated block to 2048 bytes plus one spare byte.
        byte[] b = Arrays.copyOf(profile, 9 + 2048 + 1);
        b[5] = 0;
        // Bytes 5 to 8 become 0, 8, 0, 0, which is 0x0800 = 2048 in little-endian, matching the
        // padded block.
        b[6] = 8;
        b[7] = b[8] = 0;
        // This last byte lies past the declared block, where the reader checks for trailing
        // content.
        b[b.length - 1] = (byte) last;
        return b;
    }
}
