/*
 * Bundles static helpers: a reader and writer for a binary per-dex profile of method indices,
 * class ids and flag bitmaps, composables that draw a cube net and a timer screen, focus and
 * bring-into-view searches over the modifier node tree, view-tree lookups and a CAM16 colour
 * conversion. Reading runs readProfileVersion, inflateBytes and parseProfileLines to build
 * ProfileDexEntry objects, then readProfileMetadata fills that same array. writeProfileBytes turns
 * entries back into bytes for five versions. Multi-byte fields are little-endian and indices are
 * mostly stored as deltas. Each composable opens a restart group, derives dirty bits, emits or
 * skips, and registers a rerun block.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Shader;
import android.os.Build;
import android.os.SystemClock;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.danilolutz.cubetimer.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

public abstract class ComposeUtils {
    public static final float DEFAULT_SIZE;
    public static final float DEFAULT_SIZE_SECONDARY;
    public static final FloatVector1 POSITIVE_INFINITY_1D;
    public static final FloatVector2 POSITIVE_INFINITY_2D;
    public static final FloatVector3 POSITIVE_INFINITY_3D;
    public static final FloatVector4 POSITIVE_INFINITY_4D;
    public static final FloatVector1 NEGATIVE_INFINITY_1D;
    public static final FloatVector2 NEGATIVE_INFINITY_2D;
    public static final FloatVector3 NEGATIVE_INFINITY_3D;
    public static final FloatVector4 NEGATIVE_INFINITY_4D;
    public static final NamedSymbol RESUME_TOKEN;
    public static final KeyedComposableLambda DEFAULT_CONTENT;
    public static final DefaultCallbackLambda DEFAULT_CALLBACK;
    public static final BooleanFlag DISABLED_FLAG;
    public static final TransformPair TRANSFORM_PAIR_FIRST;
    public static final TransformPair TRANSFORM_PAIR_SECOND;
    public static final TransformPair TRANSFORM_PAIR_THIRD;
    public static final TransformPair TRANSFORM_PAIR_FOURTH;
    public static final TransformPair TRANSFORM_PAIR_FIFTH;
    public static final FillSizeElement FILL_WIDTH;
    public static final FillSizeElement FILL_HEIGHT;
    public static final FillSizeElement FILL_SIZE;
    public static final NamedSymbol NONE;
    public static final NamedSymbol PENDING;
    public static final ProviderLambda DEFAULT_PROVIDER;

    static {
        // The static block builds every shared constant once, at class load; the two default sizes
        // are both 24.
        DEFAULT_SIZE = 24.0F;
        DEFAULT_SIZE_SECONDARY = 24.0F;
        // Vectors of one to four components all set to positive infinity, and below them the same
        // set to negative infinity, shared instead of built per call.
        POSITIVE_INFINITY_1D = new FloatVector1(Float.POSITIVE_INFINITY);
        POSITIVE_INFINITY_2D = new FloatVector2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
        POSITIVE_INFINITY_3D = new FloatVector3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
        POSITIVE_INFINITY_4D = new FloatVector4(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
        NEGATIVE_INFINITY_1D = new FloatVector1(Float.NEGATIVE_INFINITY);
        NEGATIVE_INFINITY_2D = new FloatVector2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        NEGATIVE_INFINITY_3D = new FloatVector3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        NEGATIVE_INFINITY_4D = new FloatVector4(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        // RESUME_TOKEN, NONE and PENDING are three distinct NamedSymbol objects, each holding only
        // its name and the same byte tag 1.
        RESUME_TOKEN = new NamedSymbol("RESUME_TOKEN", (byte) 1);
        DefaultContentLambda contentLambda = new DefaultContentLambda((byte) 4);
        // The default content lambda is wrapped under the fixed key 1958533814 with the boolean
        // argument false.
        DEFAULT_CONTENT = new KeyedComposableLambda(1958533814, false, contentLambda);
        DEFAULT_CALLBACK = new DefaultCallbackLambda((byte) 7);
        DISABLED_FLAG = new BooleanFlag(false);
        // The five transform pairs follow one pattern: pair n takes enter tag 23 + n and exit tag
        // 24 + n, so enter tags run 24 to 28 and exit tags 25 to 29, and all share pair tag 22.
        TRANSFORM_PAIR_FIRST = new TransformPair(new EnterTransformLambda((byte) 24), new ExitTransformLambda((byte) 25), (byte) 22);
        TRANSFORM_PAIR_SECOND = new TransformPair(new EnterTransformLambda((byte) 25), new ExitTransformLambda((byte) 26), (byte) 22);
        TRANSFORM_PAIR_THIRD = new TransformPair(new EnterTransformLambda((byte) 26), new ExitTransformLambda((byte) 27), (byte) 22);
        TRANSFORM_PAIR_FOURTH = new TransformPair(new EnterTransformLambda((byte) 27), new ExitTransformLambda((byte) 28), (byte) 22);
        TRANSFORM_PAIR_FIFTH = new TransformPair(new EnterTransformLambda((byte) 28), new ExitTransformLambda((byte) 29), (byte) 22);
        // FILL_WIDTH, FILL_HEIGHT and FILL_SIZE differ only in fill direction; FILL_WIDTH is the
        // surface modifier used by header.
        FILL_WIDTH = new FillSizeElement(FillDirection.Horizontal);
        FILL_HEIGHT = new FillSizeElement(FillDirection.Vertical);
        FILL_SIZE = new FillSizeElement(FillDirection.Both);
        NONE = new NamedSymbol("NONE", (byte) 1);
        PENDING = new NamedSymbol("PENDING", (byte) 1);
        DEFAULT_PROVIDER = new ProviderLambda((byte) 26);
    }

    /**
     * Emits the low width bytes of value, least significant first, in one write. Example: value
     * 0x1234 with width 2 writes 0x34 then 0x12; with width 1 only 0x34, so bits above the width
     * are dropped without error.
     */
    public static void writeLittleEndian(OutputStream stream, long value, int width) throws IOException {
        byte[] bytes = new byte[width];
        for (int i = 0; i < width; i++) {
            int shift = i * 8;
            bytes[i] = (byte) ((value >> shift) & 0xFF);
        }
        stream.write(bytes);
    }

    /**
     * Fills the array in a loop because InputStream.read may return fewer bytes than asked; each
     * call asks only for what is still missing. A size of 0 returns an empty array without
     * reading.
     */
    public static byte[] readExactBytes(InputStream in, int size) throws IOException {
        byte[] result = new byte[size];
        int bytesRead;
        for (int offset = 0; offset < size; offset += bytesRead) {
            bytesRead = in.read(result, offset, size - offset);
            // A negative count means the stream ended early; the failure message names the
            // requested size, not how many bytes arrived.
            if (bytesRead >= 0) {
                continue;
            }
            ErrorLogger.fail(StringJoin.concatInt("Not enough bytes to read: ", size));
            return null;
        }
        return result;
    }

    /**
     * Reads V2 metadata records from the decompressed block into the matching entries of data and
     * returns data itself. Each record holds a 2-byte field, a 2-byte key length, the UTF-8 key, a
     * 4-byte type id count, a 2-byte class count and that many delta-coded class ids. Records are
     * matched by dex name, not position, so they may come in any order, but profileSize must equal
     * data.length.
     */
    public static ProfileDexEntry[] readDexMetadataV2(ByteArrayInputStream stream, byte[] profileVersion, int profileSize, ProfileDexEntry[] data) throws IOException {

        // An empty block yields a new empty array, not data, so the caller then sees no entries at
        // all.
        if (stream.available() == 0) {
            return new ProfileDexEntry[0];
            // Nothing to read
        }

        // Read the profiles data
        if (profileSize != data.length) {
            ErrorLogger.fail("Mismatched number of dex files found in metadata");
            return null;
        }
        // Entries that no record matches keep the values they had before this call.
        for (int count = 0; count < profileSize; count++) {
            // The first 2-byte field of each record is read only to move past it.
            readLittleEndianLong(stream, 2);
            int dexKeySize = (int) readLittleEndianLong(stream, 2);
            String key = new String(readExactBytes(stream, dexKeySize), StandardCharsets.UTF_8);
            long typeIdCount = readLittleEndianLong(stream, 4);
            int size = (int) readLittleEndianLong(stream, 2);
            ProfileDexEntry matchedEntry = null;
            if (data.length > 0) {
                // The dex name is the part after the first '!', or else after the first ':'.
                // Example: "base.apk!classes2.dex" gives "classes2.dex"; a key with no separator,
                // or with the separator at index 0, is compared whole.
                int separatorIndex = key.indexOf("!");
                if (separatorIndex < 0) {
                    separatorIndex = key.indexOf(":");
                }
                String dexName = key;
                if (separatorIndex > 0) {
                    dexName = key.substring(separatorIndex + 1);
                }
                // Linear search; the first entry whose dexName equals the derived name is taken.
                for (int entryIndex = 0; entryIndex < data.length; entryIndex++) {
                    if (!data[entryIndex].dexName.equals(dexName)) continue;

                    matchedEntry = data[entryIndex];
                    break;
                }
            }
            if (matchedEntry == null) {
                ErrorLogger.fail("Missing profile key: " + key);
                return null;
            }

            matchedEntry.typeIdCount = typeIdCount;
            // Class ids are always read so the stream stays aligned for the next record, but they
            // replace the entry's class set only when profileVersion is the legacy version.
            int[] classIds = readIntArray(stream, size);
            if (Arrays.equals(profileVersion, CoreStatics.PROFILE_VERSION_LEGACY)) {
                matchedEntry.classSetSize = size;
                matchedEntry.classIds = classIds;
            }

        }

        return data;
    }

    /**
     * Reads V1 metadata, which must list the dex files in exactly the order of data. All headers
     * (2-byte key length, 2-byte class count, UTF-8 key) come first, then one block of delta-coded
     * class ids per dex in the same order. Unlike V2, there is no leading extra field and no type
     * id count.
     */
    public static ProfileDexEntry[] readDexMetadataV1(ByteArrayInputStream stream, int size, ProfileDexEntry[] data) throws IOException {
        if (stream.available() == 0) {
            return new ProfileDexEntry[0];
            // Nothing to read
        }

        // Read the profiles data
        if (size == data.length) {
            String[] keys = new String[size];
            int[] sizes = new int[size];
            for (int index = 0; index < size; index++) {
                int dexKeySize = (int) readLittleEndianLong(stream, 2);
                sizes[index] = (int) readLittleEndianLong(stream, 2);
                keys[index] = new String(readExactBytes(stream, dexKeySize), StandardCharsets.UTF_8);
            }
            // Each header key must equal the dexName at the same index; a mismatch stops the read,
            // though entries before it have already been updated.
            for (int index = 0; index < size; index++) {
                ProfileDexEntry dataItem = data[index];
                if (dataItem.dexName.equals(keys[index])) {
                    int classSetSize = sizes[index];
                    dataItem.classSetSize = classSetSize;
                    dataItem.classIds = readIntArray(stream, classSetSize);
                } else {
                    ErrorLogger.fail("Order of dexfiles in metadata did not match baseline");
                    return null;
                }
            }
        } else {
            ErrorLogger.fail("Mismatched number of dex files found in metadata");
            return null;
        }
        return data;
    }

    /**
     * Parses the decompressed body of a compressed profile in two passes. First come profileSize
     * headers of 2 + 2 + 4 + 4 + 4 = 16 bytes plus a UTF-8 key (key length, class count, method
     * region size, checksum, method id count), each turned into a new ProfileDexEntry with an
     * empty class array and flag map. Then, per dex in the same order, come the method region, the
     * delta-coded class ids and a two-bit-per-method flag bitmap.
     */
    public static ProfileDexEntry[] parseProfileLines(ByteArrayInputStream stream, String packageName, int profileSize) throws IOException {
        if (stream.available() == 0) {
            return new ProfileDexEntry[0];
            // Nothing to read
        }

        ProfileDexEntry[] dexes = new ProfileDexEntry[profileSize];
        for (int i = 0; i < profileSize; i++) {
            int dexKeySize = (int) readLittleEndianLong(stream, 2);
            int classSetSize = (int) readLittleEndianLong(stream, 2);
            long methodRegionSize = readLittleEndianLong(stream, 4);
            long checksum = readLittleEndianLong(stream, 4);
            long numMethodIdsSize = readLittleEndianLong(stream, 4);
            String key = new String(readExactBytes(stream, dexKeySize), StandardCharsets.UTF_8);
            dexes[i] = new ProfileDexEntry(packageName, key, checksum, classSetSize, (int) methodRegionSize, (int) numMethodIdsSize, new int[classSetSize], new TreeMap<>());
        }
        for (int dexIndex = 0; dexIndex < profileSize; dexIndex++) {
            ProfileDexEntry dexEntry = dexes[dexIndex];
            // ByteArrayInputStream.available() reports exactly the unread byte count, so it serves
            // as a read position: the region ends when available() falls to mark minus the region
            // size. Example: 500 bytes left and a 40-byte region give an end mark of 460.
            int mark = stream.available();
            int methodRegionSize = dexEntry.methodRegionSize;
            int numMethodIds = dexEntry.numMethodIds;
            TreeMap<Integer, Integer> methodFlagsMap = dexEntry.methodFlags;
            int endOfMethodRegion = mark - methodRegionSize;
            int methodIndex = 0;
            while (true) {
                if (stream.available() <= endOfMethodRegion) {
                    break;
                }
                // Method indices are deltas from the previous method in this region, and each
                // listed method is recorded with flag 1.
                methodIndex += (int) readLittleEndianLong(stream, 2);
                methodFlagsMap.put(methodIndex, 1);

                // The inline cache data after each method is read only to skip it: per cache a
                // 2-byte field and a 1-byte count; counts 6 and 7 carry nothing more, any other
                // count is followed by that many entries of one byte plus a 1-byte count of 2-byte
                // values.
                int inlineCacheCount = (int) readLittleEndianLong(stream, 2);
                for (int typeIndex = inlineCacheCount; typeIndex > 0; typeIndex--) {
                    readLittleEndianLong(stream, 2);
                    int entryCount = (int) readLittleEndianLong(stream, 1);
                    if (entryCount != 6 && entryCount != 7) {
                        for (int entry = entryCount; entry > 0; entry--) {
                            readLittleEndianLong(stream, 1);
                            for (int valueCount = (int) readLittleEndianLong(stream, 1); valueCount > 0; valueCount--) {
                                readLittleEndianLong(stream, 2);
                            }
                        }
                    }
                }
            }
            // A record that runs past the region end leaves available() below the mark, and the
            // parse fails instead of reading class ids from the wrong place.
            if (stream.available() != endOfMethodRegion) {
                ErrorLogger.fail("Read too much data during profile line parse");
                return null;
            }
            // The class block holds classSetSize 2-byte deltas that readIntArray turns back into
            // absolute ids.
            dexEntry.classIds = readIntArray(stream, dexEntry.classSetSize);

            // Two bits per method, rounded up to whole bytes
            byte[] bitmapBytes = readExactBytes(stream, (2 * numMethodIds + 7 & (-8)) / 8);

            // BitSet.valueOf numbers bits little-endian, bit i being bit i % 8 of byte i / 8, the
            // layout writeFlagsBitmap produces. Example: numMethodIds 5 gives (10 + 7 & -8) / 8 =
            // 2 bytes; flag-2 bits are 0 to 4 and flag-4 bits are 5 to 9.
            BitSet bitFlagVector = BitSet.valueOf(bitmapBytes);
            for (int i = 0; i < numMethodIds; i++) {
                int flags = 0;
                if (bitFlagVector.get(i)) {
                    // Bit "i" maps to flag 2
                    flags = 2;
                }
                if (bitFlagVector.get(numMethodIds + i)) {
                    // Bit "i + numMethods" maps to flag 4
                    flags |= 4;
                }
                // New flags are OR-ed into any flag 1 already recorded from the method region.
                // Example: method 3 listed in the region and bit 5 + 3 = 8 set give 1 | 4 = 5.
                if (flags != 0) {
                    Integer existingFlags = methodFlagsMap.get(i);
                    methodFlagsMap.put(i, flags | (existingFlags == null ? 0 : existingFlags));
                }
            }
        }
        return dexes;
    }

    /**
     * Sums size bytes, byte i shifted left by 8 × i, undoing writeLittleEndian. Example: bytes
     * 0x34, 0x12 give 0x1234 = 4660. Callers here read at most 4 bytes, so the result is never
     * negative.
     */
    public static long readLittleEndianLong(InputStream stream, int size) throws IOException {
        long result = 0;
        byte[] data = readExactBytes(stream, size);
        for (int i = 0; i < size; i++) {
            result += ((long) (data[i] & 0xFF)) << (i * 8);
        }
        return result;
    }

    /**
     * Decodes a run of 2-byte deltas into absolute values by keeping a running sum. Example:
     * deltas 3, 2, 10 give 3, 5, 15. A length of 0 returns an empty array without reading.
     */
    public static int[] readIntArray(ByteArrayInputStream stream, int length) throws IOException {
        int currentValue = 0;
        int[] array = new int[length];
        for (int i = 0; i < length; i++) {
            currentValue += (int) readLittleEndianLong(stream, 2);
            array[i] = currentValue;
        }
        return array;
    }

    /**
     * Chooses the metadata layout from metadataVersion: V2 starts with a 2-byte dex count, V1 with
     * a 1-byte count; both continue with a 4-byte uncompressed size, a 4-byte compressed size and
     * the deflated records. V1 metadata together with the sectioned profile version is refused,
     * and any other metadata version fails.
     */
    public static ProfileDexEntry[] readProfileMetadata(
            FileInputStream stream,
            byte[] metadataVersion,
            byte[] profileVersion,
            ProfileDexEntry[] data
    ) throws IOException {
        if (!Arrays.equals(metadataVersion, CoreStatics.METADATA_VERSION_V1)) {
            if (Arrays.equals(metadataVersion, CoreStatics.METADATA_VERSION_V2)) {
                int profileSize = (int) readLittleEndianLong(stream, 2);
                int uncompressedSize = (int) readLittleEndianLong(stream, 4);
                // The compressed size is read here, after the uncompressed size on the line above,
                // matching the field order, and passed as the number of compressed bytes to
                // consume.
                byte[] decompressed = inflateBytes(stream, (int) readLittleEndianLong(stream, 4), uncompressedSize);
                // After the compressed data the file must end: read() returning -1 or a zero byte
                // passes, any other byte counts as trailing content.
                if (stream.read() <= 0) {
                    ByteArrayInputStream profileData = new ByteArrayInputStream(decompressed);
                    try {
                        return readDexMetadataV2(profileData, profileVersion, profileSize, data);
                    } finally {
                        profileData.close();
                    }
                }
                ErrorLogger.fail("Content found after the end of file");
                return null;
            }
            ErrorLogger.fail("Unsupported meta version");
            return null;
        } else if (Arrays.equals(profileVersion, CoreStatics.PROFILE_VERSION_SECTIONED)) {
            ErrorLogger.fail("Requires new Baseline Profile Metadata. Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher");
            return null;
        } else if (Arrays.equals(metadataVersion, CoreStatics.METADATA_VERSION_V1)) {
            int profileSize = (int) readLittleEndianLong(stream, 1);
            int uncompressedSize = (int) readLittleEndianLong(stream, 4);
            byte[] decompressed = inflateBytes(stream, (int) readLittleEndianLong(stream, 4), uncompressedSize);
            if (stream.read() <= 0) {
                ByteArrayInputStream profileData = new ByteArrayInputStream(decompressed);
                try {
                    return readDexMetadataV1(profileData, profileSize, data);
                } finally {
                    profileData.close();
                }
            }
            ErrorLogger.fail("Content found after the end of file");
            return null;
        } else {
            ErrorLogger.fail("Unsupported meta version");
            return null;
        }
    }

    /**
     * Accepts only the compressed profile version, whose header is a 1-byte dex count, a 4-byte
     * uncompressed size and a 4-byte compressed size, the same fields writeProfileBytes emits for
     * it; every other version fails.
     */
    public static ProfileDexEntry[] readProfileVersion(FileInputStream stream, byte[] version, String packageName) throws IOException {
        if (Arrays.equals(version, CoreStatics.PROFILE_VERSION_COMPRESSED)) {
            int profileSize = (int) readLittleEndianLong(stream, 1);
            int uncompressedSize = (int) readLittleEndianLong(stream, 4);
            byte[] decompressed = inflateBytes(stream, (int) readLittleEndianLong(stream, 4), uncompressedSize);
            // As in readProfileMetadata, the file must end right after the compressed bytes.
            if (stream.read() <= 0) {
                ByteArrayInputStream profileData = new ByteArrayInputStream(decompressed);
                try {
                    return parseProfileLines(profileData, packageName, profileSize);
                } finally {
                    profileData.close();
                }
            }
            ErrorLogger.fail("Content found after the end of file");
            return null;
        } else {
            ErrorLogger.fail("Unsupported version");
            return null;
        }
    }

    /**
     * Inflates exactly read compressed bytes from file into an array of uncompressedSize bytes,
     * feeding the Inflater 2048-byte chunks. Each inflate call writes at the current output offset
     * into the space still free, so output never grows past uncompressedSize.
     */
    public static byte[] inflateBytes(FileInputStream file, int read, int uncompressedSize) throws IOException {
        Inflater inflater = new Inflater();
        byte[] output;
        try {
            output = new byte[uncompressedSize];
            byte[] temp = new byte[2048];
            int totalRead = 0;
            int compressedRead = 0;
            // The loop stops once the deflate stream is finished, a preset dictionary is needed,
            // or read compressed bytes have been fed.
            while (!inflater.finished() && !inflater.needsDictionary() && compressedRead < read) {
                int actualRead = file.read(temp);
                if (actualRead < 0) {
                    throw new IllegalStateException("Invalid zip data. Stream ended after $totalBytesRead bytes. Expected " + read + " bytes");
                }
                inflater.setInput(temp, 0, actualRead);
                try {
                    totalRead += inflater.inflate(output, totalRead, uncompressedSize - totalRead);
                    compressedRead += actualRead;
                } catch (DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
            }
            // After the loop, the consumed compressed count must equal read exactly and the
            // Inflater must have reached the stream end, so a truncated body fails here.
            if (compressedRead != read) {
                throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + read + " actual=" + compressedRead);
            }

            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
        } finally {
            // end() releases the Inflater's native memory on every path, thrown exceptions
            // included.
            inflater.end();
        }
        return output;
    }

    /**
     * Four-byte magic values, each three ASCII letters followed by a zero byte, one for profile
     * files and one for metadata files.
     */
    public static final byte[] ProfileMagic = new byte[]{ 'p', 'r', 'o', 0x0 };
    public static final byte[] ProfileMetadataMagic = new byte[]{ 'p', 'r', 'm', 0x0 };

    /**
     * Writes the 16-byte fixed header (2-byte key length, 2-byte class count, 4-byte method region
     * size, 4-byte checksum, 4-byte method id count) and then the UTF-8 key, the layout
     * parseProfileLines reads. The key length counts UTF-8 bytes, not characters.
     */
    public static void writeProfileHeader(ByteArrayOutputStream compressedStream, ProfileDexEntry entry, String dexNameKey) throws IOException {
        writeShort(compressedStream, dexNameKey.getBytes(StandardCharsets.UTF_8).length);
        writeShort(compressedStream, entry.classSetSize);
        writeLittleEndian(compressedStream, entry.methodRegionSize, 4);
        writeLittleEndian(compressedStream, entry.dexChecksum, 4);
        writeLittleEndian(compressedStream, entry.numMethodIds, 4);
        compressedStream.write(dexNameKey.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Two-byte little-endian field; values above 65535 lose their high bits.
     */
    public static void writeShort(ByteArrayOutputStream compressedStream, int value) throws IOException {
        writeLittleEndian(compressedStream, value, 2);
    }

    /**
     * Predicts the body size, writes headers and per-dex data, then checks the two agree. Per dex
     * it counts 16 header bytes plus key bytes, 2 bytes per class id, methodRegionSize and the
     * flag bitmap. Example: a 12-byte key, 3 classes, an 8-byte method region and 10 methods give
     * 28 + 6 + 8 + 3 = 45 bytes.
     */
    public static byte[] buildProfileBody(ProfileDexEntry[] dexProfiles, byte[] incomingVersion) throws IOException {
        int byteSize = 0;
        for (ProfileDexEntry dex : dexProfiles) {
            int headerSize = buildDexKey(dex.apkName, dex.dexName, incomingVersion).getBytes(StandardCharsets.UTF_8).length + 16;
            int classIdsSize = dex.classSetSize * 2;
            int methodRegionSize = dex.methodRegionSize;
            // Two bits per method rounded up to whole bytes: 10 methods need (20 + 7 & ~7) / 8 = 3
            // bytes.
            int bitMapSize = (dex.numMethodIds * 2 + 7 & ~7) / 8;
            byteSize += headerSize + classIdsSize + methodRegionSize + bitMapSize;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(byteSize);
        // The interleaved version puts each dex's data right after its header; every other version
        // writes all headers first and then all data, the order parseProfileLines expects.
        if (Arrays.equals(incomingVersion, CoreStatics.PROFILE_VERSION_COMPRESSED_INTERLEAVED)) {
            for (ProfileDexEntry dex : dexProfiles) {
                writeProfileHeader(baos, dex, buildDexKey(dex.apkName, dex.dexName, incomingVersion));
                writeFlagsBitmap(baos, dex);
            }
        } else {
            for (ProfileDexEntry dex : dexProfiles) {
                String key = buildDexKey(dex.apkName, dex.dexName, incomingVersion);
                writeProfileHeader(baos, dex, key);
            }
            for (ProfileDexEntry profile : dexProfiles) {
                writeFlagsBitmap(baos, profile);
            }
        }

        // The check fails when methodRegionSize is not 4 bytes per flag-1 method, which is what
        // writeDiffEntries emits, or when classIds.length differs from classSetSize.
        if (baos.size() != byteSize) {
            throw new IllegalStateException("The bytes saved do not match expectation. actual=" + baos.size() + " expected=" + byteSize);
        }
        return baos.toByteArray();
    }

    /**
     * Compresses with Deflater level 1, the fastest setting. The inner try closes the
     * DeflaterOutputStream first, which finishes the deflate stream; reading the buffer before
     * that would miss the final bytes. A Deflater handed to the stream is not ended by the
     * stream's close, so finally ends it.
     */
    public static byte[] deflate(byte[] byteArray) throws IOException {
        Deflater deflater = new Deflater(1);
        try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
            try (DeflaterOutputStream def = new DeflaterOutputStream(stream, deflater)) {
                def.write(byteArray);
            }
            return stream.toByteArray();
        } finally {
            deflater.end();
        }
    }

    /**
     * Writes one dex's data in the order parseProfileLines reads it: the method region from
     * writeDiffEntries, the delta-coded class ids, then the two-bit flag bitmap.
     */
    public static void writeFlagsBitmap(ByteArrayOutputStream compressedStream, ProfileDexEntry profile) throws IOException {
        int numMethodIds = profile.numMethodIds;
        writeDiffEntries(compressedStream, profile);
        int lastClassIndex = 0;
        // Class ids are written as differences from the previous id, so classIds must ascend for
        // the 2-byte deltas to stay non-negative.
        for (int classIndex : profile.classIds) {
            writeShort(compressedStream, classIndex - lastClassIndex);
            lastClassIndex = classIndex;
        }
        byte[] byteArray = new byte[(2 * numMethodIds + 7 & -8) / 8];
        // Flag 2 sets bit methodIndex and flag 4 sets bit methodIndex + numMethodIds, both counted
        // from bit 0 of byte 0; flag 1 sets no bit. Example: numMethodIds 10 and method 3 with
        // flags 6 set bit 3 of byte 0 and bit 13, which is bit 5 of byte 1.
        for (Map.Entry<Integer, Integer> entry : profile.methodFlags.entrySet()) {
            int methodIndex = entry.getKey();
            int flags = entry.getValue();
            int byteArrayIndex = methodIndex / 8;
            if ((flags & 2) != 0) {
                byteArray[byteArrayIndex] |= 1 << (methodIndex % 8);
            }
            if ((flags & 4) != 0) {
                int bitPosition = methodIndex + numMethodIds;
                byte nextByte = byteArray[bitPosition / 8];
                byteArray[bitPosition / 8] = (byte) ((1 << (bitPosition % 8)) | nextByte);
            }
        }
        compressedStream.write(byteArray);
    }

    /**
     * Builds the method bitmap for the sectioned format: one block of numMethodIds bits for each
     * flag other than 1 present in allFlags, blocks in rising flag order, rounded up to whole
     * bytes. Example: allFlags 7 and 10 methods give bitCount(6) = 2 blocks, (20 + 7) & -8 = 24
     * bits, 3 bytes.
     */
    public static void writeTagsBitmap(
            ByteArrayOutputStream compressedStream,
            int allFlags,
            ProfileDexEntry profile
    ) throws IOException {
        int targetByteArraySize = (Integer.bitCount(allFlags & (~1)) * profile.numMethodIds + 7) & (-8);
        byte[] byteArray = new byte[targetByteArraySize / 8];

        for (Map.Entry<Integer, Integer> entry : profile.methodFlags.entrySet()) {
            int methodIndex = entry.getKey();
            int flags = entry.getValue();

            // Walks the flag bits 2 and 4 in order; bit 1 is not part of the bitmap.
            int flagIndex = 0;
            for (int mask = 0x1; mask <= 4; mask <<= 1) {
                if (mask == 1) {
                    continue;
                }
                // Skip flags that no method of this dex file has
                if ((mask & allFlags) == 0) {
                    continue;
                }

                // Check if the method has this flag in its metadata as well
                if ((mask & flags) == mask) {
                    // Determine the correct byte and bit to set in the final output
                    int byteIdx = (flagIndex * profile.numMethodIds + methodIndex) / 8;
                    byte nextByte = byteArray[byteIdx];
                    int nextBit = (flagIndex * profile.numMethodIds + methodIndex) % 8;
                    byteArray[byteIdx] = (byte) (nextByte | (1 << nextBit));
                }

                // flagIndex advances only for flags present in allFlags, so when allFlags holds 4
                // but not 2, flag 4 uses block 0. Example: allFlags 4, 10 methods and method 3
                // with flag 4 set bit 3 of byte 0.
                ++flagIndex;
            }
        }
        compressedStream.write(byteArray);
    }

    /**
     * Writes the method region: for each method with flag 1, in ascending index order from the
     * TreeMap, a 2-byte delta from the previous written method and a 2-byte zero that
     * parseProfileLines reads as an inline cache count of 0. Example: keys 2 (flag 1), 5 (flag 2)
     * and 9 (flag 1) write 2, 0, 7, 0, which is 8 bytes.
     */
    public static void writeDiffEntries(ByteArrayOutputStream compressedStream, ProfileDexEntry profile) throws IOException {
        int lastIndex = 0;
        for (Map.Entry<Integer, Integer> entry : profile.methodFlags.entrySet()) {
            int methodIndex = entry.getKey();
            int flags = entry.getValue();

            if ((flags & 1) == 0) {
                // Only methods with flag 1 are written
                continue;
            }

            int indexDiff = methodIndex - lastIndex;
            // Write:
            //   method index diff
            //   a zero
            writeShort(compressedStream, indexDiff);
            writeShort(compressedStream, 0);
            lastIndex = methodIndex;
        }
    }

    /**
     * Builds the profile key for one dex: ':' separates for the legacy and method-data versions,
     * '!' for all others. With an empty package name only the separators inside dexFileName are
     * rewritten. Otherwise "classes.dex" maps to the package name alone, a name already holding a
     * separator is rewritten, a name ending in ".apk" is kept, and any other name is joined.
     * Example: "base.apk", "classes2.dex" and '!' give "base.apk!classes2.dex".
     */
    public static String buildDexKey(String packageName, String dexFileName, byte[] incomingVersion) {
        String sep = "!";
        if (Arrays.equals(incomingVersion, CoreStatics.PROFILE_VERSION_LEGACY) ||
                Arrays.equals(incomingVersion, CoreStatics.PROFILE_VERSION_WITH_METHOD_DATA)) {
            sep = ":";
        }
        if (packageName.length() <= 0) {
            if ("!".equals(sep)) {
                return dexFileName.replace(":", "!");
            }
            if (":".equals(sep)) {
                return dexFileName.replace("!", ":");
            } else {
                return dexFileName;
            }
        } else {
            // The "classes.dex" test comes first, so that exact name never gets a separator.
            if (dexFileName.equals("classes.dex")) {
                return packageName;
            }
            if (dexFileName.contains("!") || dexFileName.contains(":")) {
                if ("!".equals(sep)) {
                    return dexFileName.replace(":", "!");
                }
                if (":".equals(sep)) {
                    return dexFileName.replace("!", ":");
                } else {
                    return dexFileName;
                }
            }
            if (!dexFileName.endsWith(".apk")) {
                return packageName + sep + dexFileName;
            }
            return dexFileName;
        }
    }

    /**
     * Appends a profile body for incomingVersion to whatever baos already holds and returns true,
     * or returns false for an unknown version without writing. Any Throwable, IOException
     * included, is rethrown unchanged through sneakyThrow, so callers can see checked exceptions
     * this signature does not declare.
     */
    public static boolean writeProfileBytes(ByteArrayOutputStream baos, byte[] incomingVersion, ProfileDexEntry[] dexProfiles) {
        try {
            // The sectioned version builds three sections in memory (metadata, classes, methods),
            // then writes a table of section entries followed by the section bytes.
            if (Arrays.equals(incomingVersion, CoreStatics.PROFILE_VERSION_SECTIONED)) {
                ArrayList<ProfileSection> sections = new ArrayList<>(3);
                ArrayList<byte[]> data = new ArrayList<>(3);

                // Metadata section
                byte[] metadataBytes;
                // Metadata: a 2-byte dex count, then per dex a 4-byte checksum, type id count and
                // method id count, a 2-byte key length and the key, which is 14 bytes plus the key
                // each. Example: two dexes with 12-byte keys give 2 + 2 × 26 = 54 bytes.
                try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
                    writeShort(stream, dexProfiles.length);
                    int dexProfilesBytes = 2;
                    for (int i = 0; i < dexProfiles.length; i++) {
                        ProfileDexEntry profile = dexProfiles[i];
                        writeLittleEndian(stream, profile.dexChecksum, 4);
                        writeLittleEndian(stream, profile.typeIdCount, 4);
                        writeLittleEndian(stream, profile.numMethodIds, 4);
                        String dexNameKey = buildDexKey(profile.apkName, profile.dexName, incomingVersion);
                        dexProfilesBytes += 14;
                        int bytes = dexNameKey.getBytes(StandardCharsets.UTF_8).length;
                        writeShort(stream, bytes);
                        dexProfilesBytes += bytes;
                        stream.write(dexNameKey.getBytes(StandardCharsets.UTF_8));
                    }
                    byte[] metaProfileData = stream.toByteArray();
                    if (dexProfilesBytes != metaProfileData.length) {
                        throw new IllegalStateException("Expected size " + dexProfilesBytes + ", does not match actual size " + metaProfileData.length);
                    }
                    metadataBytes = metaProfileData;
                }
                sections.add(new ProfileSection(
                        1,
                        false /* no compression */,
                        metadataBytes
                ));

                // Class section
                byte[] classBytes;
                // Classes: per dex a 2-byte index and a 2-byte class count, then 2-byte deltas
                // between successive class ids. The expected size uses classSetSize, so the check
                // fails when classIds.length differs from it.
                try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
                    int dexProfilesBytes = 0;
                    for (int i = 0; i < dexProfiles.length; i++) {
                        ProfileDexEntry profile = dexProfiles[i];
                        writeShort(stream, i);
                        dexProfilesBytes += 4;
                        writeShort(stream, profile.classSetSize);
                        dexProfilesBytes += profile.classSetSize * 2;
                        int lastClassId = 0;
                        for (int classId : profile.classIds) {
                            writeShort(stream, classId - lastClassId);
                            lastClassId = classId;
                        }
                    }
                    byte[] classData = stream.toByteArray();
                    if (dexProfilesBytes != classData.length) {
                        throw new IllegalStateException("Expected size " + dexProfilesBytes + ", does not match actual size " + classData.length);
                    }
                    classBytes = classData;
                }
                sections.add(new ProfileSection(
                        3,
                        true /* compress */,
                        classBytes
                ));

                // Method section
                byte[] methodData;
                try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
                    int dexProfilesBytes = 0;

                    // Methods: per dex a 2-byte index and a 4-byte size, then that many bytes
                    // holding the 2-byte allFlags, the tags bitmap and the diff entries. allFlags
                    // is the OR of every method's flags, so a flag no method has gets no bitmap
                    // block.
                    for (int i = 0; i < dexProfiles.length; i++) {
                        ProfileDexEntry profile = dexProfiles[i];
                        int allFlags = 0;
                        for (Map.Entry<Integer, Integer> entry : profile.methodFlags.entrySet()) {
                            allFlags |= entry.getValue();
                        }

                        byte[] methodFlagsBytes;
                        try (ByteArrayOutputStream tagsStream = new ByteArrayOutputStream()) {
                            writeTagsBitmap(tagsStream, allFlags, profile);
                            methodFlagsBytes = tagsStream.toByteArray();
                        }

                        byte[] diffByteArray;
                        try (ByteArrayOutputStream diffsStream = new ByteArrayOutputStream()) {
                            writeDiffEntries(diffsStream, profile);
                            diffByteArray = diffsStream.toByteArray();
                        }

                        // Write the header
                        writeShort(stream, i);
                        // The size counts the 2-byte allFlags plus both arrays; the 6 bytes of
                        // index and size fields are counted separately. Example: a 3-byte bitmap
                        // and two diff entries give 2 + 3 + 8 = 13, so 19 bytes in all for that
                        // dex.
                        int sectionSize = 2 + methodFlagsBytes.length + diffByteArray.length;
                        dexProfilesBytes += 6;
                        writeLittleEndian(stream, sectionSize, 4);
                        writeShort(stream, allFlags);
                        stream.write(methodFlagsBytes);
                        stream.write(diffByteArray);

                        dexProfilesBytes += sectionSize;
                    }
                    byte[] dexMethods = stream.toByteArray();
                    if (dexProfilesBytes != dexMethods.length) {
                        throw new IllegalStateException("Expected size " + dexProfilesBytes + ", does not match actual size " + dexMethods.length);
                    }
                    methodData = dexMethods;
                }
                sections.add(new ProfileSection(
                        4,
                        true /* compress */,
                        methodData
                ));

                // Header
                long currentOffset = 12L + sections.size() * 16;
                // Offsets are computed as if 12 bytes come before the first table entry, of which
                // this method writes only the 4-byte section count; each entry takes 16 bytes (id,
                // offset, stored size, uncompressed size). With three sections the first starts at
                // 12 + 48 = 60, and each later one at the previous offset plus its stored size.
                writeLittleEndian(baos, sections.size(), 4);

                for (int i = 0; i < sections.size(); i++) {
                    ProfileSection section = sections.get(i);
                    int sectionId;
                    // The section id is the type minus one, so the types 1, 3 and 4 built above
                    // get ids 0, 2 and 3; throw null raises a NullPointerException for any other
                    // type.
                    switch (section.type) {
                        case 1:
                            sectionId = 0;
                            break;
                        case 2:
                            sectionId = 1;
                            break;
                        case 3:
                            sectionId = 2;
                            break;
                        case 4:
                            sectionId = 3;
                            break;
                        case 5:
                            sectionId = 4;
                            break;
                        default:
                            throw null;
                    }
                    writeLittleEndian(baos, sectionId, 4);
                    writeLittleEndian(baos, currentOffset, 4);
                    // A compressed section records its deflated length and its original length; an
                    // uncompressed one records its length and 0. The deflated bytes are kept so
                    // the data written later matches the recorded sizes.
                    if (section.compressed) {
                        long sectionSize = section.data.length;
                        byte[] deflated = deflate(section.data);
                        data.add(deflated);
                        writeLittleEndian(baos, deflated.length, 4);
                        writeLittleEndian(baos, sectionSize, 4);
                        currentOffset += deflated.length;
                    } else {
                        data.add(section.data);
                        writeLittleEndian(baos, section.data.length, 4);
                        writeLittleEndian(baos, 0L, 4);
                        currentOffset += section.data.length;
                    }
                }
                // Section bytes follow the table in table order, which is what makes the
                // accumulated offsets line up.
                for (int i = 0; i < data.size(); i++) {
                    baos.write(data.get(i));
                }
            } else if (Arrays.equals(incomingVersion, CoreStatics.PROFILE_VERSION_COMPRESSED)) {
                // The compressed and interleaved versions share one header: a 1-byte dex count, a
                // 4-byte uncompressed size, a 4-byte compressed size, then the deflated body; only
                // the body layout inside buildProfileBody differs. The count keeps only its low
                // byte.
                byte[] data = buildProfileBody(dexProfiles, incomingVersion);
                writeLittleEndian(baos, dexProfiles.length, 1);
                writeLittleEndian(baos, data.length, 4);
                byte[] compressedBytes = deflate(data);
                writeLittleEndian(baos, compressedBytes.length, 4);
                baos.write(compressedBytes);
            } else if (Arrays.equals(incomingVersion, CoreStatics.PROFILE_VERSION_WITH_METHOD_DATA)) {
                // Method-data version, uncompressed: per dex the key length, class count, a 4-byte
                // method data size (4 bytes for every method in methodFlags, whatever its flags),
                // checksum and key, then absolute method indices each followed by a 2-byte zero,
                // then absolute class ids.
                writeLittleEndian(baos, dexProfiles.length, 1);
                for (ProfileDexEntry profile : dexProfiles) {
                    int methodsSize = profile.methodFlags.size() * 4;
                    String dexNameKey = buildDexKey(profile.apkName, profile.dexName, incomingVersion);
                    writeShort(baos, dexNameKey.getBytes(StandardCharsets.UTF_8).length);
                    writeShort(baos, profile.classIds.length);
                    writeLittleEndian(baos, methodsSize, 4);
                    writeLittleEndian(baos, profile.dexChecksum, 4);
                    baos.write(dexNameKey.getBytes(StandardCharsets.UTF_8));
                    for (Integer methodKey : profile.methodFlags.keySet()) {
                        writeShort(baos, methodKey);
                        writeShort(baos, 0);
                    }
                    for (int classKey : profile.classIds) {
                        writeShort(baos, classKey);
                    }
                }
            } else if (Arrays.equals(incomingVersion, CoreStatics.PROFILE_VERSION_COMPRESSED_INTERLEAVED)) {
                byte[] data = buildProfileBody(dexProfiles, incomingVersion);
                writeLittleEndian(baos, dexProfiles.length, 1);
                writeLittleEndian(baos, data.length, 4);
                byte[] compressedBytes = deflate(data);
                writeLittleEndian(baos, compressedBytes.length, 4);
                baos.write(compressedBytes);
            } else if (Arrays.equals(incomingVersion, CoreStatics.PROFILE_VERSION_LEGACY)) {
                // Legacy version: a 2-byte dex count, then per dex the key length, method count,
                // class count, 4-byte checksum and key, followed by absolute, not delta, method
                // indices and class ids.
                writeShort(baos, dexProfiles.length);
                for (ProfileDexEntry profile : dexProfiles) {
                    TreeMap<Integer, Integer> flags = profile.methodFlags;
                    String dexNameKey = buildDexKey(profile.apkName, profile.dexName, incomingVersion);
                    writeShort(baos, dexNameKey.getBytes(StandardCharsets.UTF_8).length);
                    writeShort(baos, flags.size());
                    writeShort(baos, profile.classIds.length);
                    writeLittleEndian(baos, profile.dexChecksum, 4);
                    baos.write(dexNameKey.getBytes(StandardCharsets.UTF_8));
                    for (Integer methodKey : flags.keySet()) {
                        writeShort(baos, methodKey);
                    }
                    for (int classKey : profile.classIds) {
                        writeShort(baos, classKey);
                    }
                }
            } else {
                return false;
            }

            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up a colour resource through the context's theme and converts the resulting ARGB int
     * with UiHelpers.colorFromArgb.
     */
    public static long resolveColor(Context context, int colorRes) {
        return UiHelpers.colorFromArgb(context.getResources().getColor(colorRes, context.getTheme()));
    }

    /**
     * The view tag holds a WeakReference to the composition context; a missing tag, a tag of
     * another type, or a cleared reference all give null.
     */
    public static final CompositionContextRef getCompositionContext(View view) {
        Object tag = view.getTag(R.id.androidx_compose_ui_view_compose_view_context);
        Reference reference;
        if (tag instanceof WeakReference) {
            reference = (WeakReference) tag;
        } else {
            reference = null;
        }
        if (reference != null) {
            return (CompositionContextRef) reference.get();
        }
        return null;
    }

    /**
     * Only StringSetHolder sources are accepted; the cast fails with ClassCastException for any
     * other implementation.
     */
    public static final String[] toStringArray(StringSetSource source) {
        return (String[]) ((StringSetHolder) source).values.toArray(new String[0]);
    }

    /**
     * Returns the value only when the owner's current state is a CompletedState; any other state
     * gives null, which cannot be told apart from a completed null value.
     */
    public static final Object completedValue(StateOwner owner) {
        Object state = owner.currentState();
        CompletedState completed;
        if (state instanceof CompletedState) {
            completed = (CompletedState) state;
        } else {
            completed = null;
        }
        if (completed != null) {
            return completed.value;
        }
        return null;
    }

    /**
     * Display.getRoundedCorner exists only from API level 31; earlier levels, or a display with no
     * corner at that position, give null. Reported positions 0 to 3 map to the same index, and any
     * other position fails.
     */
    public static RoundedCornerInfo roundedCorner(Display display, int position) {
        if (Build.VERSION.SDK_INT >= 31) {
            RoundedCorner roundedCorner = display.getRoundedCorner(position);
            if (roundedCorner != null) {
                int cornerPosition = roundedCorner.getPosition();
                int index;
                if (cornerPosition != 0) {
                    index = 1;
                    if (cornerPosition != 1) {
                        index = 2;
                        if (cornerPosition != 2) {
                            index = 3;
                            if (cornerPosition != 3) {
                                ErrorLogger.failArgument(StringJoin.concatInt("Invalid position: ", cornerPosition));
                                return null;
                            }
                        }
                    }
                } else {
                    index = 0;
                }
                int radius = roundedCorner.getRadius();
                Point center = roundedCorner.getCenter();
                return new RoundedCornerInfo(index, radius, center);
            }
        }
        return null;
    }

    /**
     * Only attached nodes are invalidated; a detached node is left alone.
     */
    public static final void invalidateLayer(DelegatableNodeRef node) {
        if (((ModifierNodeBase) node).node.attached) {
            NodeUtils.requireCoordinator(node, 1).invalidateLayer();
        }
    }

    /**
     * A node counts as actionable when its role is not the excluded role and its config holds
     * either action key. A missing role reads as null, which areEqual treats as not excluded
     * unless EXCLUDED_ROLE is itself null.
     */
    public static final boolean hasActionSemantics(SemanticsNodeRef semanticsNode) {
        SemanticsKey roleKey = PropertyKeys.ROLE;
        SemanticsConfig config = semanticsNode.config;
        Object role = config.getOrNull(roleKey);
        return !areEqual(role, UiConstants.EXCLUDED_ROLE)
                && (config.contains(ActionKeys.PRIMARY_ACTION) || config.contains(ActionKeys.SECONDARY_ACTION));
    }

    /**
     * Character.isWhitespace rejects no-break spaces such as U+00A0, which isSpaceChar accepts,
     * while isSpaceChar misses control whitespace such as tab; the union covers both.
     */
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static final UiModifier tagModifier(String tag) {
        return new TagElement(tag);
    }

    public static final UiModifier paddingOf(UiModifier modifier, PaddingSpec spec) {
        return modifier.then(new PaddingSpecElement(spec));
    }

    /**
     * The same amount goes to all four sides, passed as start, top, end, bottom.
     */
    public static final UiModifier paddingAll(UiModifier modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all));
    }

    /**
     * Horizontal goes to start and end, vertical to top and bottom. Example: (8, 4) gives 8, 4, 8,
     * 4.
     */
    public static final UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    public static final UiModifier padding(UiModifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement(start, top, end, bottom));
    }

    // Bits 1, 2, 4 and 8 of the mask select the default (0) for start, top, end and bottom
    public static UiModifier paddingDefault(UiModifier modifier, float start, float top, float end, float bottom, int defaultMask) {
        // Example: mask 5 zeroes start and end and keeps top and bottom as given.
        return padding(modifier, (defaultMask & 1) != 0 ? 0.0F : start, (defaultMask & 2) != 0 ? 0.0F : top,
                (defaultMask & 4) != 0 ? 0.0F : end, (defaultMask & 8) != 0 ? 0.0F : bottom);
    }

    /**
     * Runs custom exit logic from the focused leaf upward. By focus-state ordinal: 0 and 3 give
     * None, 2 gives Cancelled, and 1 (a parent with an active child) first recurses into that
     * child. Only when the child returns None does this target run its own exit step, guarded by
     * exitInProgress so a re-entrant call returns None instead of looping.
     */
    public static final FocusResult performCustomExit(FocusTarget target) {
        int ordinal = target.getFocusState().ordinal();
        FocusResult none = FocusResult.None;
        if (ordinal != 0) {
            FocusResult childResult = null;
            FocusResult cancelled = FocusResult.Cancelled;
            if (ordinal == 1) {
                FocusTarget child = CoreStatics.activeChild(target);
                if (child != null) {
                    FocusResult result = performCustomExit(child);
                    if (result != none) {
                        childResult = result;
                    }
                    if (childResult == null) {
                        if (!target.exitInProgress) {
                            target.exitInProgress = true;
                            try {
                                FocusProps props = target.fetchFocusProperties();
                                FocusOwnerRef focusOwner = (FocusOwnerRef) ((OwnerView) NodeUtils.requireOwner(target)).getFocusOwner();
                                // The active focus target is sampled before and after the exit
                                // step; no change, or no target afterwards, means focus did not
                                // move and gives None. A move gives Cancelled when
                                // FocusRequests.DEFAULT is the same object as
                                // FocusRequests.CANCEL, otherwise Redirected.
                                FocusTarget before = focusOwner.activeFocusTarget();
                                // fails when no exit callback is set
                                props.onExit.getClass();
                                FocusTarget after = focusOwner.activeFocusTarget();
                                if (before == after || after == null) {
                                    return none;
                                }
                                if (FocusRequests.DEFAULT == FocusRequests.CANCEL) {
                                    return cancelled;
                                }
                                return FocusResult.Redirected;
                            } finally {
                                // The flag is cleared in finally so an exception or early return
                                // does not leave the target blocked for later exits.
                                target.exitInProgress = false;
                            }
                        }
                        return none;
                    }
                    return childResult;
                }
                // State 1 requires an active child; reaching here fails with an argument error.
                ErrorLogger.failArgument("ActiveParent with no focused child");
                return null;
            }
            if (ordinal == 2) {
                return cancelled;
            }
            if (ordinal != 3) {
                ErrorLogger.failUnreachable();
                return null;
            }
        }
        return none;
    }

    /**
     * Enter counterpart of the exit step for one target: guarded by enterInProgress, it compares
     * the active focus target before and after and reports Redirected or Cancelled only when focus
     * moved to a non-null target; every other path gives None.
     */
    public static final FocusResult performCustomEnter(FocusTarget target) {
        if (!target.enterInProgress) {
            target.enterInProgress = true;
            try {
                FocusProps props = target.fetchFocusProperties();
                FocusOwnerRef focusOwner = (FocusOwnerRef) ((OwnerView) NodeUtils.requireOwner(target)).getFocusOwner();
                FocusTarget before = focusOwner.activeFocusTarget();
                // fails when no enter callback is set
                props.onEnter.getClass();
                FocusTarget after = focusOwner.activeFocusTarget();
                if (before != after && after != null) {
                    if (FocusRequests.DEFAULT == FocusRequests.CANCEL) {
                        return FocusResult.Cancelled;
                    }
                    return FocusResult.Redirected;
                }
            } finally {
                target.enterInProgress = false;
            }
        }
        return FocusResult.None;
    }

    /**
     * Resolves a focus request against custom enter and exit logic. States 0 and 2 give None;
     * state 1 runs performCustomExit on the active child; state 3 finds the nearest ancestor focus
     * target and acts on that parent's state: 0 enters it, 1 requests through it, 2 cancels, and 3
     * recurses further up, entering the parent only when the ancestors above returned None.
     */
    public static final FocusResult performCustomRequest(FocusTarget target) {
        int ordinal = target.getFocusState().ordinal();
        FocusResult none = FocusResult.None;
        if (ordinal != 0) {
            FocusResult parentResult = null;
            if (ordinal == 1) {
                FocusTarget child = CoreStatics.activeChild(target);
                if (child != null) {
                    return performCustomExit(child);
                }
                ErrorLogger.failArgument("ActiveParent with no focused child");
                return null;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    if (!target.node.attached) {
                        NodeErrors.fail("visitAncestors called on an unattached node");
                    }
                    ModifierNodeBase current = target.node.parent;
                    LayoutTreeNode layoutNode = NodeUtils.requireLayoutNode(target);
                    ModifierNodeBase found;
                    // Walk up the node tree to the nearest focus target ancestor
                    search:
                    while (true) {
                        if (layoutNode == null) {
                            found = null;
                            break;
                        }
                        // The aggregate kind set at the chain head lets a layout node whose chain
                        // has no node with kind bit 0x400 be skipped whole. A node found with the
                        // bit is searched through its delegates: a single matching delegate is
                        // followed directly, while two or more are pushed on a stack and popped in
                        // turn, so the stack is allocated only when a node has several.
                        if ((layoutNode.nodes.head.aggregateChildKindSet & 0x400) != 0) {
                            for (; current != null; current = current.parent) {
                                if ((current.kindSet & 0x400) != 0) {
                                    found = current;
                                    NodeVector stack = null;
                                    while (found != null) {
                                        if (found instanceof FocusTarget) {
                                            break search;
                                        }
                                        if ((found.kindSet & 0x400) != 0 && found instanceof DelegatingNodeRef) {
                                            ModifierNodeBase delegate = ((DelegatingNodeRef) found).delegate;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.child) {
                                                if ((delegate.kindSet & 0x400) != 0) {
                                                    if (++count == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new NodeVector(new ModifierNodeBase[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.add(found);
                                                            found = null;
                                                        }
                                                        stack.add(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        found = NodeUtils.popOrNull(stack);
                                    }
                                }
                            }
                        }
                        // After the current chain is exhausted the search moves to the parent
                        // layout node, starting from the tail of its chain; with no parent the
                        // search ends with found null.
                        layoutNode = layoutNode.parentNode();
                        if (layoutNode != null) {
                            NodeChainRef nodes = layoutNode.nodes;
                            if (nodes != null) {
                                current = nodes.tail;
                                continue;
                            }
                        }
                        current = null;
                    }
                    FocusTarget parentTarget = (FocusTarget) found;
                    if (parentTarget == null) {
                        return none;
                    }
                    int parentOrdinal = parentTarget.getFocusState().ordinal();
                    if (parentOrdinal != 0) {
                        if (parentOrdinal != 1) {
                            if (parentOrdinal != 2) {
                                if (parentOrdinal == 3) {
                                    FocusResult result = performCustomRequest(parentTarget);
                                    if (result != none) {
                                        parentResult = result;
                                    }
                                    if (parentResult == null) {
                                        return performCustomEnter(parentTarget);
                                    }
                                    return parentResult;
                                }
                                ErrorLogger.failUnreachable();
                                return null;
                            }
                            return FocusResult.Cancelled;
                        }
                        return performCustomRequest(parentTarget);
                    }
                    return performCustomEnter(parentTarget);
                }
                ErrorLogger.failUnreachable();
                return null;
            }
        }
        return none;
    }

    /**
     * Clears focus below target and returns whether it succeeded. States 0 and 3 succeed with no
     * change; state 2 succeeds only when forced, still without changing state; state 1 first
     * clears the active child, a missing child counting as cleared, then moves target from
     * ActiveParent to Inactive. A child that cannot be cleared leaves this target unchanged and
     * gives false.
     */
    public static final boolean clearChildFocus(FocusTarget target, boolean forced) {
        int ordinal = target.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusTarget child = CoreStatics.activeChild(target);
                if (child != null ? clearChildFocus(child, forced) : true) {
                    target.onStateChange(FocusStateValue.ActiveParent, FocusStateValue.Inactive);
                    return true;
                }
                return false;
            }
            if (ordinal == 2) {
                return forced;
            }
            if (ordinal != 3) {
                ErrorLogger.failUnreachable();
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a spring spec from the given damping ratio, the stiffness
     * UiHelpers.DEFAULT_STIFFNESS, and 0.01 and 8 as its remaining arguments.
     */
    public static SpringSpecRef spring(float dampingRatio) {
        return new SpringSpecRef(dampingRatio, UiHelpers.DEFAULT_STIFFNESS, 0.01F, 8);
    }

    /**
     * Wraps an immutable one-element set; Collections.singleton never returns null, so
     * requireNonNull never throws here.
     */
    public static final StringSetHolder singletonSet(String value) {
        return new StringSetHolder(Objects.requireNonNull(Collections.singleton(value)));
    }

    // Drops all stack frames up to and including the last one of the given class
    public static void sanitizeStackTrace(RuntimeException exception, String className) {
        // Example: frames A, X, B, X, C where X is className give a last index of 3, so only C is
        // kept. With no matching frame lastIndex stays -1, becomes 0, and the trace is kept whole.
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }
        lastIndex++;
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex, length));
    }

    /**
     * Draws a cube net as a column of three rows: the up face, then the left, front, right and
     * back faces side by side, then the down face. Dirty bits record per parameter whether it
     * changed: faces 4 or 2, modifier 32 or 16, sticker size 256 or 128. Bit 2 of defaults selects
     * the empty modifier and bit 4 the default sticker size 23.12.
     */
    public static final void cubeNet(List faces, UiModifier modifier, float stickerSize, ComposerRef composer, int flags, int defaults) {
        composer.startRestartGroup(-1066036015);
        int changed = flags | (composer.changed(faces) ? 4 : 2);
        int modifierDefault = defaults & 2;
        UiModifier resolvedModifier;
        if (modifierDefault != 0) {
            changed |= 0x30;
            resolvedModifier = modifier;
        } else if ((flags & 0x30) == 0) {
            resolvedModifier = modifier;
            changed |= composer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        int sizeDefault = defaults & 4;
        int dirty;
        if (sizeDefault != 0) {
            dirty = changed | 0x180;
        } else {
            dirty = changed | (composer.changedFloat(stickerSize) ? 256 : 128);
        }
        // (dirty & 0x93) equals 146 only when bit 0 is clear and faces, modifier and size each
        // have their low bit (2, 16, 128) set, as unchanged or defaulted parameters do; only then
        // may shouldExecute skip the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                resolvedModifier = empty;
            }
            if (sizeDefault != 0) {
                stickerSize = 23.12F;
            }
            List upFaces = LayoutHelpers.filterByFace(faces, CubeFace.U);
            List leftFaces = LayoutHelpers.filterByFace(faces, CubeFace.L);
            List frontFaces = LayoutHelpers.filterByFace(faces, CubeFace.F);
            List rightFaces = LayoutHelpers.filterByFace(faces, CubeFace.R);
            List backFaces = LayoutHelpers.filterByFace(faces, CubeFace.B);
            List downFaces = LayoutHelpers.filterByFace(faces, CubeFace.D);
            // Each row is four faces wide, each face being 3 stickers plus 2. Example: the default
            // 23.12 gives (69.36 + 2) × 4 = 285.44.
            float rowWidth = (3.0F * stickerSize + 2.0F) * 4.0F;
            HorizontalAlignmentRef centerAlignment = UiConstants.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, centerAlignment, composer, 48);
            int shiftedDirty = dirty >> 3;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier columnModifier = CoreStatics.materializeModifier(composer, resolvedModifier);
            // Every layout node is emitted the same way: start a reusable node, create it when
            // inserting or reuse the existing one, set measure policy, locals, key hash and
            // modifier, emit children, then end(true); each start must be matched by one end.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = UiConstants.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            NodeSetter setKeyHash = UiConstants.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.updateKeyHash(composer);
            NodeSetter setModifier = UiConstants.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, columnModifier);

            // Top row: up face
            UiModifier topRowModifier = width(rowWidth);
            HorizontalArrangementRef startArrangement = Arrangements.START;
            VerticalAlignmentRef topAlignment = UiConstants.TOP;
            RowPolicy topRowPolicy = RowPolicies.create(startArrangement, topAlignment, composer, 0);
            int topKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap topLocals = composer.currentLocals();
            UiModifier topModifier = CoreStatics.materializeModifier(composer, topRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, topRowPolicy);
            NodeUpdater.set(setLocals, composer, topLocals);
            NodeUpdater.set(setKeyHash, composer, topKeyHash);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(setModifier, composer, topModifier);
            LayoutHelpers.spacer(composer, SpacerSizes.width(1.0F));
            // Shifting dirty right by 3 moves the size bits (128 or 256) into faceGrid's second
            // parameter slot (16 or 32), while its list slot stays 0 so faceGrid compares the list
            // itself. Example: dirty with 256 set gives 32.
            int gridFlags = shiftedDirty & 0x70;
            faceGrid(upFaces, stickerSize, composer, gridFlags);
            LayoutHelpers.spacer(composer, SpacerSizes.width(2.0F));
            composer.end(true);

            // Middle row: left, front, right and back faces
            RowPolicy middleRowPolicy = RowPolicies.create(startArrangement, topAlignment, composer, 0);
            int middleKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap middleLocals = composer.currentLocals();
            UiModifier middleModifier = CoreStatics.materializeModifier(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, middleRowPolicy);
            NodeUpdater.set(setLocals, composer, middleLocals);
            NodeUpdater.set(setKeyHash, composer, middleKeyHash);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(setModifier, composer, middleModifier);
            faceGrid(leftFaces, stickerSize, composer, gridFlags);
            faceGrid(frontFaces, stickerSize, composer, gridFlags);
            faceGrid(rightFaces, stickerSize, composer, gridFlags);
            faceGrid(backFaces, stickerSize, composer, gridFlags);
            composer.end(true);

            // Bottom row: down face
            UiModifier bottomRowModifier = width(rowWidth);
            RowPolicy bottomRowPolicy = RowPolicies.create(startArrangement, topAlignment, composer, 0);
            int bottomKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap bottomLocals = composer.currentLocals();
            UiModifier bottomModifier = CoreStatics.materializeModifier(composer, bottomRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, bottomRowPolicy);
            NodeUpdater.set(setLocals, composer, bottomLocals);
            NodeUpdater.set(setKeyHash, composer, bottomKeyHash);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(setModifier, composer, bottomModifier);
            LayoutHelpers.spacer(composer, SpacerSizes.width(1.0F));
            faceGrid(downFaces, stickerSize, composer, gridFlags);
            LayoutHelpers.spacer(composer, SpacerSizes.width(2.0F));
            composer.end(true);
            // This end(true) closes the outer column opened before the top row.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block reruns cubeNet with the same faces, modifier, size, flags and defaults
        // when its scope is invalidated.
        RecomposeScopeRef scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CubeNetRecompose(faces, resolvedModifier, stickerSize, flags, defaults);
        }
    }

    /**
     * Fixes width and height to size by passing it as every bound.
     */
    public static final UiModifier size(UiModifier modifier, float size) {
        return modifier.then(new SizeConstraintElement(size, size, size, size));
    }

    /**
     * Wraps SnackbarHosts.host with fixed content in its own restart group; (flags & 3) != 2
     * allows a skip only when hostState reports unchanged and bit 0 is clear.
     */
    public static final void snackbarHost(SnackbarHostStateRef hostState, ComposerRef composer, int flags) {
        composer.startRestartGroup(-1646524363);
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            SnackbarHosts.host(hostState, null, ComposeSupport.SNACKBAR_CONTENT, composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRef scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SnackbarHostLambda(hostState, flags);
        }
    }

    // The packed value holds the width in the high and the height in the low 32 bits
    public static final UiModifier sizeFromPacked(UiModifier modifier, long packedSize) {
        // Float.intBitsToFloat reads each half as a float. Example: 0x42C8000042480000 gives width
        // 100 and height 50, each used as both minimum and maximum.
        float width = Float.intBitsToFloat((int) (packedSize >> 32));
        float height = Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
        return modifier.then(new SizeConstraintElement(width, height, width, height));
    }

    /**
     * Takes the display density and the font scale of the current configuration; a non-linear
     * converter is looked up for that scale, and a linear one is built when none is found.
     */
    public static final DensityRef densityOf(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        ScaleConverter converter;
        return new DensityRef(context.getResources().getDisplayMetrics().density, fontScale,
                (converter = ScaleConverters.forScale(fontScale)) == null ? new LinearScaleConverter(fontScale) : converter);
    }

    /**
     * Width between 280 and 560, with NaN passed for both height bounds.
     */
    public static UiModifier widthIn(UiModifier modifier) {
        return modifier.then(new SizeConstraintElement(280.0F, Float.NaN, 560.0F, Float.NaN));
    }

    /**
     * Draws one face as a column of rows, three stickers per row, inside 1 of padding. Each
     * sticker is a spacer of stickerSize with 1 of padding, clipped to a rounded shape of radius 4
     * and filled with the colour of its face ordinal, ordinal 0 being white. Flags bit 8 makes the
     * list compare by instance instead of equality.
     */
    public static final void faceGrid(List stickers, float stickerSize, ComposerRef composer, int flags) {
        NodeSetter setModifier = UiConstants.SET_MODIFIER;
        NodeSetter setKeyHash = UiConstants.SET_KEY_HASH;
        NodeSetter setLocals = UiConstants.SET_LOCALS;
        NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
        composer.startRestartGroup(-2124175022);
        int dirty;
        // The list slot (2 or 4) is compared only when the caller left it 0, and the size slot (16
        // or 32) likewise.
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? composer.changed(stickers) : composer.changedInstance(stickers)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedFloat(stickerSize) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier gridModifier = paddingAll(empty, 1.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, UiConstants.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier columnModifier = CoreStatics.materializeModifier(composer, gridModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, locals);
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            composer.startReplaceGroup(757628132);
            // windowed with size 3, step 3 and partial windows kept splits the stickers into rows.
            // Example: 9 stickers give three rows of 3; 7 give rows of 3, 3 and 1.
            ArrayList rows = CollectionUtils.windowed(stickers, 3, 3, true);
            int rowCount = rows.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object row = rows.get(rowIndex);
                rowIndex++;
                Iterable rowFaces = (List) row;
                RowPolicy rowPolicy = RowPolicies.create(Arrangements.START, UiConstants.TOP, composer, 0);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentLocals();
                UiModifier rowModifier = CoreStatics.materializeModifier(composer, empty);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocals, composer, rowLocals);
                NodeUpdater.set(setKeyHash, composer, rowKeyHash);
                NodeUpdater.updateKeyHash(composer);
                NodeUpdater.set(setModifier, composer, rowModifier);
                // Each row's stickers sit in their own replace group, closed by end(false) before
                // the row node's end(true).
                composer.startReplaceGroup(-664436580);
                for (CubeFace face : (Iterable<CubeFace>) rowFaces) {
                    UiModifier cellModifier = Arrangements.clip(paddingAll(size(empty, stickerSize), 1.0F), RoundedShapes.of(4.0F));
                    int ordinal = face.ordinal();
                    long color;
                    // Sticker color of each face
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        if (ordinal != 5) {
                                            ErrorLogger.failUnreachable();
                                            return;
                                        }
                                        color = UiHelpers.colorFromArgbLong(4279858898L);
                                    } else {
                                        color = UiHelpers.colorFromArgbLong(4282622023L);
                                    }
                                } else {
                                    color = UiHelpers.colorFromArgbLong(4292030255L);
                                }
                            } else {
                                color = UiHelpers.colorFromArgbLong(4294938368L);
                            }
                        } else {
                            color = UiHelpers.colorFromArgbLong(4294961979L);
                        }
                    } else {
                        color = Colors.WHITE;
                    }
                    LayoutHelpers.spacer(composer, UiFactory.background(cellModifier, color, UiFactory.RECTANGLE));
                }
                composer.end(false);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRef scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FaceGridRecompose(stickers, stickerSize, flags);
        }
    }

    /**
     * Builds the uninitialized-property message, strips this class's frames with
     * sanitizeStackTrace so the trace starts at the caller, and throws.
     */
    public static void throwUninitializedProperty(String propertyName) {
        String message = StringJoin.concat("lateinit property ", propertyName, " has not been initialized");
        LateinitException exception = new LateinitException(message);
        sanitizeStackTrace(exception, ComposeUtils.class.getName());
        throw exception;
    }

    /**
     * Composes the timer screen. Each rememberedValue call reads the next remembered slot of this
     * group, so the order of these remember blocks must stay the same between compositions, or
     * values would reach the wrong variable. The screen state starts from the view model's current
     * uiState value and lives in a remembered mutable state that the effects update.
     */
    public static final void timerScreen(TimerViewModel viewModel, TransformPair transforms, ComposerRef composer, int flags) {
        composer.startRestartGroup(-219836879);
        // Both parameters are compared by instance: 4 or 2 for viewModel, 32 or 16 for transforms.
        int dirty = flags | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(transforms) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            StateFlowHolder uiState = viewModel.uiState;
            Object initialValue = uiState.state.getValue();
            DispatcherHolder dispatcher = DispatcherHolder.DEFAULT;
            // The collector is rebuilt when either the dispatcher or the uiState holder changes
            // instance.
            boolean collectorChanged = composer.changedInstance(dispatcher) | composer.changedInstance(uiState);
            Object collector = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // Each remember step rebuilds its value when an input it depends on changed or the
            // slot still holds EMPTY, the marker of a first composition.
            if (collectorChanged || collector == empty) {
                collector = new StateCollector(dispatcher, uiState, null);
                composer.updateRememberedValue(collector);
            }
            SuspendBlock collectBlock = (SuspendBlock) collector;
            Object stateHolder = composer.rememberedValue();
            // The mutable state is created once and never rebuilt, so later uiState values reach
            // the screen only through the collecting effect.
            if (stateHolder == empty) {
                stateHolder = StateFactory.mutableStateOf(initialValue);
                composer.updateRememberedValue(stateHolder);
            }
            MutableStateRef state = (MutableStateRef) stateHolder;
            boolean blockChanged = composer.changedInstance(collectBlock);
            Object effectBlock = composer.rememberedValue();
            if (blockChanged || effectBlock == empty) {
                effectBlock = new EffectLambda(collectBlock, state, null, (byte) 13);
                composer.updateRememberedValue(effectBlock);
            }
            SuspendBlock collectEffect = (SuspendBlock) effectBlock;
            EffectContext effectContext = composer.effectContext;
            // The launched task is keyed on uiState and dispatcher by equality and wraps the
            // collecting effect in the composer's effect context.
            boolean taskChanged = composer.changed(uiState) | composer.changed(dispatcher);
            Object task = composer.rememberedValue();
            if (taskChanged || task == empty) {
                task = new LaunchedTask(effectContext, collectEffect);
                composer.updateRememberedValue(task);
            }
            LaunchedTask launchedTask = (LaunchedTask) task;
            Object hostStateHolder = composer.rememberedValue();
            if (hostStateHolder == empty) {
                hostStateHolder = new SnackbarHostStateRef();
                composer.updateRememberedValue(hostStateHolder);
            }
            SnackbarHostStateRef hostState = (SnackbarHostStateRef) hostStateHolder;
            Object scopeHolder = composer.rememberedValue();
            if (scopeHolder == empty) {
                scopeHolder = ComposeSupport.rememberScope(composer);
                composer.updateRememberedValue(scopeHolder);
            }
            ScopeRef scope = (ScopeRef) scopeHolder;
            Object listHolder = composer.rememberedValue();
            if (listHolder == empty) {
                listHolder = new ArrayList<>();
                composer.updateRememberedValue(listHolder);
            }
            List list = (List) listHolder;
            Object intStateHolder = composer.rememberedValue();
            if (intStateHolder == empty) {
                intStateHolder = new IntStateRef(0);
                composer.updateRememberedValue(intStateHolder);
            }
            IntStateRef intState = (IntStateRef) intStateHolder;
            Object timeStateHolder = composer.rememberedValue();
            // The time state is seeded with SystemClock.elapsedRealtime at the first composition
            // only.
            if (timeStateHolder == empty) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                timeStateHolder = new LongStateRef(elapsedRealtime);
                composer.updateRememberedValue(timeStateHolder);
            }
            LongStateRef timeState = (LongStateRef) timeStateHolder;
            Object dialogStateHolder = composer.rememberedValue();
            if (dialogStateHolder == empty) {
                dialogStateHolder = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogStateHolder);
            }
            MutableStateRef dialogVisible = (MutableStateRef) dialogStateHolder;
            // The tick effect is keyed on whether the phase is a RunningPhase, so it restarts each
            // time the timer starts or stops.
            Boolean running = ((TimerUiState) state.getValue()).phase instanceof RunningPhase;
            boolean stateChanged = composer.changed(state);
            Object tickBlock = composer.rememberedValue();
            if (stateChanged || tickBlock == empty) {
                tickBlock = new TickEffectLambda(state, timeState, null, (byte) 9);
                composer.updateRememberedValue(tickBlock);
            }
            ComposeSupport.launchedEffect((SuspendBlock) tickBlock, composer, running);
            String message = ((TimerUiState) state.getValue()).message;
            boolean messageStateChanged = composer.changed(state);
            int viewModelDirty = dirty & 0xe;
            // viewModelDirty == 4 means the caller reported viewModel as changed; otherwise the
            // instance is compared here.
            boolean messageChanged = messageStateChanged | (viewModelDirty == 4 || composer.changedInstance(viewModel));
            Object messageBlock = composer.rememberedValue();
            if (messageChanged || messageBlock == empty) {
                EffectLambda messageEffect = new EffectLambda(hostState, viewModel, state, null, (byte) 8);
                composer.updateRememberedValue(messageEffect);
                messageBlock = messageEffect;
            }
            // The message effect is keyed on the message text, so it runs again whenever the
            // message changes, null included.
            ComposeSupport.launchedEffect((SuspendBlock) messageBlock, composer, message);
            KeyedComposableLambda bottomBar = UiFactory.composableLambda(1061325452, new SectionBarLambda(intState, (byte) 11), composer);
            KeyedComposableLambda snackbarHost = UiFactory.composableLambda(-2007396053, new SnackbarHostLambda(hostState), composer);
            KeyedComposableLambda floatingActionButton = UiFactory.composableLambda(-781150262, new FloatingButtonLambda(viewModel, intState, state, (byte) 2), composer);
            ScreenContentLambda content = new ScreenContentLambda(viewModel, list, scope, intState, state, timeState, hostState, dialogVisible);
            // The scaffold gets the bottom bar, snackbar host, floating button and content as
            // composable lambdas with fixed keys; its other slots take null or zero.
            StateFactory.scaffold(null, null, bottomBar, snackbarHost, floatingActionButton, 0, 0L, 0L, null,
                    UiFactory.composableLambda(-1755267070, content, composer), composer, 805334400);
            SolveRecord selectedSolve = ((TimerUiState) state.getValue()).selectedSolve;
            // The two branches use different replace group keys, so opening or closing the solve
            // details swaps one group for another.
            if (selectedSolve == null) {
                composer.startReplaceGroup(667561434);
                composer.end(false);
            } else {
                composer.startReplaceGroup(667561435);
                boolean sharing = ((TimerUiState) state.getValue()).sharing;
                boolean shareChanged = viewModelDirty == 4 || composer.changedInstance(viewModel);
                Object requestShareRef = composer.rememberedValue();
                if (shareChanged || requestShareRef == empty) {
                    // Each view model method reference is remembered and rebuilt only when the
                    // view model changes.
                    requestShareRef = new NullaryFunctionReference(0, viewModel, TimerViewModel.class, "requestShare", "requestShare()V", 0, (byte) 4);
                    composer.updateRememberedValue(requestShareRef);
                }
                Action0 requestShare = (Action0) (FunctionRef) requestShareRef;
                boolean finishChanged = viewModelDirty == 4 || composer.changedInstance(viewModel);
                Object finishShareRef = composer.rememberedValue();
                if (finishChanged || finishShareRef == empty) {
                    UnaryFunctionReference finishReference = new UnaryFunctionReference(1, viewModel, TimerViewModel.class, "finishShare", "finishShare(Ljava/lang/String;)V", 0, (byte) 3);
                    composer.updateRememberedValue(finishReference);
                    finishShareRef = finishReference;
                }
                Action1 finishShare = (Action1) (FunctionRef) finishShareRef;
                boolean closeChanged = viewModelDirty == 4 || composer.changedInstance(viewModel);
                Object closeRef = composer.rememberedValue();
                if (closeChanged || closeRef == empty) {
                    NullaryFunctionReference closeReference = new NullaryFunctionReference(0, viewModel, TimerViewModel.class, "closeSolveDetails", "closeSolveDetails()V", 0, (byte) 5);
                    composer.updateRememberedValue(closeReference);
                    closeRef = closeReference;
                }
                // dirty & 0x70 passes on the transforms bits, which sit in the slot of
                // solveDetails' second parameter.
                UiHelpers.solveDetails(selectedSolve, transforms, sharing, requestShare, finishShare, (Action0) (FunctionRef) closeRef, composer, dirty & 0x70);
                composer.end(false);
            }
            // The dialog shows while dialogVisible is true; its dismiss lambda is created once and
            // kept across compositions.
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceGroup(667960777);
                Object dismissBlock = composer.rememberedValue();
                if (dismissBlock == empty) {
                    dismissBlock = new DismissLambda(dialogVisible, (byte) 4);
                    composer.updateRememberedValue(dismissBlock);
                }
                ComposeSupport.alertDialog((Action0) dismissBlock,
                        UiFactory.composableLambda(912514942, new ConfirmButtonLambda(list, viewModel, hostState, dialogVisible), composer), null,
                        UiFactory.composableLambda(367642368, new DismissButtonLambda(dialogVisible, (byte) 1), composer),
                        ComposeSupport.DIALOG_TITLE, ComposeSupport.DIALOG_TEXT, null, 0L, 0L, 0L, 0L, null, composer,
                        1772598);
                composer.end(false);
            } else {
                composer.startReplaceGroup(668798769);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRef scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TimerScreenRecompose(viewModel, transforms, flags, (byte) 12);
        }
    }

    /**
     * Maps an int tile mode: 0 clamp, 1 repeat, 2 mirror, 3 decal. DECAL exists only from API
     * level 31, so mode 3 falls back to CLAMP before that, and any other value is also CLAMP.
     */
    public static final Shader.TileMode toTileMode(int mode) {
        if (mode == 0) {
            return Shader.TileMode.CLAMP;
        }
        if (mode == 1) {
            return Shader.TileMode.REPEAT;
        }
        if (mode == 2) {
            return Shader.TileMode.MIRROR;
        }
        if (mode == 3) {
            if (Build.VERSION.SDK_INT >= 31) {
                return Shader.TileMode.DECAL;
            }
            return Shader.TileMode.CLAMP;
        }
        return Shader.TileMode.CLAMP;
    }

    /**
     * A null value is replaced by the NULL_VALUE sentinel, so the box content is never null.
     */
    public static final ValueBox boxValue(Object value) {
        return new ValueBox(value == null ? UiHelpers.NULL_VALUE : value);
    }

    /**
     * Shows the header surface full width in the theme's surface colour. Only value is compared (4
     * or 2); onChange's bits come only from flags, so a skip also needs the caller to report
     * onChange unchanged (16).
     */
    public static final void header(int value, Action1 onChange, ComposerRef composer, int flags) {
        composer.startRestartGroup(-250874946);
        int dirty = (composer.changedInt(value) ? 4 : 2) | flags;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            long containerColor = ThemeColors.resolve(UiFactory.SURFACE_COLOR_KEY, composer);
            KeyedComposableLambda content = UiFactory.composableLambda(127474499, new HeaderLambda(value, onChange), composer);
            Surfaces.surface(FILL_WIDTH, null, containerColor, 0L, 0.0F, 0.0F, content, composer, 12582918, 122);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRef scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HeaderLambda(value, flags, onChange);
        }
    }

    public static final UiModifier width(float width) {
        return new SizeConstraintElement(width, width, 10);
    }

    /**
     * Draws a button in the theme's container and content colours with semantics built from
     * selected. The semantics lambda is rebuilt only when selected reported a change ((dirty &
     * 0xe) == 4). dirty >> 3 & 0xe moves onClick's bits into the button's first parameter slot.
     */
    public static final void toggleButton(boolean selected, Action0 onClick, ComposerRef composer, int flags) {
        composer.startRestartGroup(-900021194);
        int dirty = (composer.changedBoolean(selected) ? 4 : 2) | flags | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean selectedChanged = (dirty & 0xe) == 4;
            Object semanticsBlock = composer.rememberedValue();
            if (selectedChanged || semanticsBlock == ComposerConstants.EMPTY) {
                semanticsBlock = new SemanticsLambda(selected);
                composer.updateRememberedValue(semanticsBlock);
            }
            Action1 semanticsAction = (Action1) semanticsBlock;
            UiModifier buttonModifier = SemanticsModifiers.semantics(EmptyModifier.INSTANCE, semanticsAction);
            CompositionLocalRef colorsLocal = ThemeColors.LOCAL_COLORS;
            UiFactory.button(onClick, buttonModifier, null, ((ColorSchemeRef) composer.consume(colorsLocal)).containerColor,
                    ((ColorSchemeRef) composer.consume(colorsLocal)).contentColor, null,
                    UiFactory.composableLambda(-343096972, new ToggleContentLambda((byte) 0, selected), composer), composer,
                    dirty >> 3 & 0xe | 0xc00000);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRef scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ToggleRecompose(selected, onClick, flags);
        }
    }

    /**
     * Zero padding on start, top and end; only the bottom is set.
     */
    public static PaddingValuesRef bottomPadding(float bottom) {
        return new PaddingValuesRef(0.0F, 0.0F, 0.0F, bottom);
    }

    /**
     * Null-safe equality: two nulls are equal, a null and a non-null are not, otherwise
     * first.equals(second) decides, so an asymmetric equals follows first.
     */
    public static boolean areEqual(Object first, Object second) {
        if (first == null) {
            return second == null;
        }
        return first.equals(second);
    }

    /**
     * Asks the nearest bring-into-view ancestor to show the rect. A detached requester, or one
     * with no such ancestor, gives UnitValue.INSTANCE at once. The ancestor search mirrors
     * performCustomRequest, on kind bit 0x80000 and BringIntoViewParentRef.
     */
    public static final Object bringIntoView(NodeRef requester, RectProvider rectProvider, ContinuationRef continuation) {
        if (((ModifierNodeBase) requester).node.attached) {
            ModifierNodeBase base = (ModifierNodeBase) requester;
            if (!base.node.attached) {
                NodeErrors.fail("visitAncestors called on an unattached node");
            }
            ModifierNodeBase current = base.node.parent;
            LayoutTreeNode layoutNode = NodeUtils.requireLayoutNode(requester);
            while (true) {
                ModifierNodeBase found = null;
                // Walk up the node tree to the nearest bring-into-view parent
                search:
                {
                    if (layoutNode != null) {
                        // Same aggregate check, delegate walk and stack as in
                        // performCustomRequest, here for bit 0x80000.
                        if ((layoutNode.nodes.head.aggregateChildKindSet & 0x80000) != 0) {
                            for (; current != null; current = current.parent) {
                                if ((current.kindSet & 0x80000) != 0) {
                                    found = current;
                                    NodeVector stack = null;
                                    while (found != null) {
                                        if (found instanceof BringIntoViewParentRef) {
                                            break search;
                                        }
                                        if ((found.kindSet & 0x80000) != 0 && found instanceof DelegatingNodeRef) {
                                            ModifierNodeBase delegate = ((DelegatingNodeRef) found).delegate;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.child) {
                                                if ((delegate.kindSet & 0x80000) != 0) {
                                                    if (++count == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new NodeVector(new ModifierNodeBase[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.add(found);
                                                            found = null;
                                                        }
                                                        stack.add(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        found = NodeUtils.popOrNull(stack);
                                    }
                                }
                            }
                        }
                        layoutNode = layoutNode.parentNode();
                        if (layoutNode != null) {
                            NodeChainRef nodes = layoutNode.nodes;
                            if (nodes != null) {
                                current = nodes.tail;
                                continue;
                            }
                        }
                        current = null;
                        continue;
                    }
                }
                // A null parent means the search ran out of layout nodes without a match.
                BringIntoViewParentRef parent = (BringIntoViewParentRef) found;
                if (parent == null) {
                    break;
                }
                CoordinatesRef coordinates = NodeUtils.requireCoordinates(requester);
                // The rect comes through RectLambda with the requester's coordinates; when the
                // parent's call suspends, the suspension marker is returned so the caller's
                // coroutine resumes later, otherwise the result is dropped for Unit.
                Object result = parent.bringChildIntoView(coordinates, new RectLambda(rectProvider, coordinates, (byte) 3), continuation);
                if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Accepts radices 2 to 36 inclusive, the range Character.digit and Character.forDigit support;
     * others throw with the range in the message.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRangeRef(2, 36, 1));
        }
    }

    /**
     * Returns exactly -1, 0 or 1, unlike a subtraction, which could overflow.
     */
    public static int compareInts(int first, int second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }

    public static int compareLongs(long first, long second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }

    /**
     * Applies a scramble string to a solved cube model and returns the face of every sticker in
     * model order. A null parse leaves the cube solved. Move ordinals 1, 4, ..., 16 turn the face
     * three quarter turns, 2, 5, ..., 17 two, and all others one.
     */
    public static final ArrayList applyScramble(String scramble) {
        CubeModel cube = new CubeModel();
        Scramble parsed = ScrambleParser.parse(scramble);
        ArrayList stickers = cube.stickers;
        if (parsed != null) {
            ArrayList moves = parsed.moves;
            int moveCount = moves.size();
            int moveIndex = 0;
            while (moveIndex < moveCount) {
                Object moveObject = moves.get(moveIndex);
                moveIndex++;
                CubeMove move = (CubeMove) moveObject;
                int turns;
                switch (move.ordinal()) {
                    case 1:
                    case 4:
                    case 7:
                    case 10:
                    case 13:
                    case 16:
                        turns = 3;
                        break;
                    case 2:
                    case 5:
                    case 8:
                    case 11:
                    case 14:
                    case 17:
                        turns = 2;
                        break;
                    default:
                        turns = 1;
                        break;
                }
                for (int turn = 0; turn < turns; turn++) {
                    CubeFace face = move.face;
                    ArrayList positions = CubeModel.STICKER_POSITIONS;
                    // Each quarter turn reads from a copy taken before it, so stickers already
                    // moved in the same turn are not read again.
                    List snapshot = CollectionUtils.toList(stickers);
                    int ordinal = face.ordinal();
                    IntVector3 axis;
                    // The face ordinal picks the turn axis: 0 gives (0,1,0), 1 (0,-1,0), 2
                    // (-1,0,0), 3 (1,0,0), 4 (0,0,1) and 5 (0,0,-1).
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        if (ordinal != 5) {
                                            ErrorLogger.failUnreachable();
                                            return null;
                                        }
                                        axis = new IntVector3(0, 0, -1);
                                    } else {
                                        axis = new IntVector3(0, 0, 1);
                                    }
                                } else {
                                    axis = new IntVector3(1, 0, 0);
                                }
                            } else {
                                axis = new IntVector3(-1, 0, 0);
                            }
                        } else {
                            axis = new IntVector3(0, -1, 0);
                        }
                    } else {
                        axis = new IntVector3(0, 1, 0);
                    }
                    int axisX = axis.x;
                    int axisY = axis.y;
                    int axisZ = axis.z;
                    IntVector3 inverse = new IntVector3(-axisX, -axisY, -axisZ);
                    int positionCount = positions.size();
                    int index = 0;
                    int positionIndex = 0;
                    while (positionIndex < positionCount) {
                        Object positionObject = positions.get(positionIndex);
                        positionIndex++;
                        int nextIndex = index + 1;
                        if (index < 0) {
                            NodeUtils.throwIndexOverflow();
                            throw null;
                        }
                        Sticker sticker = (Sticker) positionObject;
                        IntVector3 position = sticker.position;
                        int dotX = position.x * axisX;
                        int dotXY = position.y * axisY + dotX;
                        // Only stickers on the turned layer move
                        if (position.z * axisZ + dotXY == 1) {
                            // stickers and STICKER_POSITIONS are parallel lists; the sticker at
                            // this index moves to the index of the position and normal rotated by
                            // the inverse axis. Example: axis (0,1,0) and position (1,1,0) give a
                            // dot product of 1, so it moves; (1,0,1) gives 0 and stays.
                            stickers.set(positions.indexOf(new Sticker(position.rotate(inverse), sticker.normal.rotate(inverse))), snapshot.get(index));
                        }
                        index = nextIndex;
                    }
                }
            }
        }
        // The result is sized to the sticker count and filled with each entry's face in order.
        ArrayList faces = new ArrayList<>(IterableUtils.sizeOf(stickers));
        int stickerCount = stickers.size();
        int stickerIndex = 0;
        while (stickerIndex < stickerCount) {
            Object entry = stickers.get(stickerIndex);
            stickerIndex++;
            faces.add(((StickerEntry) entry).face);
        }
        return faces;
    }

    /**
     * The recorded times in a row, each after a sized box that is green at or under the
     * threshold and red above it. ListUpdateAction is its restart block.
     */
    public static void TimeColorRow(List items, float threshold, ComposerRef composer, int changed) {
        composer.startRestartGroup(-1340221063);
        // The context comes from the composition locals; its density drives both the height bound
        // and the px-to-dp lambda.
        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
        float density = context.getResources().getDisplayMetrics().density;
        // The boxes see the screen's height as their bound, as a BoxWithConstraints at the top would.
        int maxHeight = (int) (context.getResources().getConfiguration().screenHeightDp * density);
        // Example: screenHeightDp 800 at density 2.75 gives a maximum height of 2200 px, with
        // unbounded width.
        ConstraintsScope constraints = new ConstraintsScope(px -> px / density, ConstraintsUtil.pack(ConstraintsUtil.INFINITY, maxHeight));
        composer.beginNode("TimeColorRow", FILL_WIDTH);
        composer.startReplaceGroup(-1340221064);
        for (Object item : items) {
            long millis = ((Number) item).longValue();
            // A time at or under the threshold picks the first colour and one above it the second;
            // the long is widened to float for the comparison.
            long color = UiHelpers.colorFromArgbLong(millis <= threshold ? 0xFF43A047L : 0xFFD32F2FL);
            // Each item's coloured box is rendered through RenderLambda in the shared constraints
            // scope, followed by its formatted time as text.
            new RenderLambda(new ContentHolder(color), (byte) 4).invoke(constraints, composer, 0);
            UiFactory.text(TimeFormat.formatMillis(millis), composer);
        }
        composer.end(false);
        composer.end(true);
        RecomposeScopeRef scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ListUpdateAction(items, threshold, changed);
        }
    }

    // A box of the given size; its only caller leaves the shape (defaults bit 2) at the default rectangle.
    public static void renderBox(UiModifier modifier, Object shape, float size, ComposerRef composer, int changed, int defaults) {
        composer.emit("Box", null, null, size(modifier, size));
    }

    // An item (a packed colour) as the modifier of its box: its background.
    public static UiModifier toModifier(Object item) {
        return UiFactory.background(EmptyModifier.INSTANCE, (Long) item, UiFactory.RECTANGLE);
    }

    public static final UiModifier offset(float x, float y) {
        return new OffsetElement(x, y);
    }

    /**
     * StateFlowRef and DistinctFlow instances are returned as they are, so DistinctFlow is never
     * stacked on a flow that already drops repeated values.
     */
    public static final FlowRef distinctFlow(FlowRef flow) {
        if (flow instanceof StateFlowRef) {
            return flow;
        }
        if (flow instanceof DistinctFlow) {
            return flow;
        }
        return new DistinctFlow(flow);
    }

    // Depth of the nearest view carrying the tag, or MAX_VALUE if the tag values along the path differ
    public static final int tagDepth(View view, int tagKey) {
        // Walks from view up through its parents, counting depth from 0. result is overwritten at
        // each match, so it ends at the farthest ancestor whose tag equals the first tag seen; a
        // differing tag returns the depth reached so far. Example: equal tags at depths 1 and 3
        // and a different one at 5 give 3; no tag gives MAX_VALUE.
        int depth = 0;
        int result = Integer.MAX_VALUE;
        Object firstTag = null;
        while (view != null) {
            Object tag = view.getTag(tagKey);
            if (tag != null) {
                if (firstTag == null) {
                    firstTag = tag;
                } else if (!tag.equals(firstTag)) {
                    return result;
                }
                result = depth;
            }
            depth++;
            ViewParent parent = ViewTrees.parentOf(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return result;
    }

    /**
     * Finds the view to host a composition. A detached view is its own host. Otherwise the walk
     * climbs to min, the smaller tag depth of the lifecycle and saved-state owners, and returns
     * the view there, or the one below it when that view's parent is not a ViewGroup; a view with
     * a composition context on the way is returned first.
     */
    public static final View findHostView(View view) {
        if (!view.isAttachedToWindow()) {
            return view;
        }
        int min = Math.min(tagDepth(view, R.id.view_tree_lifecycle_owner), tagDepth(view, R.id.view_tree_saved_state_registry_owner));
        View previous = view;
        int depth = 0;
        View result = previous;
        View next;
        for (; view != null; view = next) {
            if (depth == min) {
                if (!(view.getParent() instanceof ViewGroup)) {
                    return previous;
                }
                return view;
            }
            if (getCompositionContext(view) != null) {
                return view;
            }
            depth++;
            ViewParent parent = ViewTrees.parentOf(view);
            next = parent instanceof View ? (View) parent : null;
            // result trails previous by one step, so when the walk runs off the top it returns the
            // child of the topmost view. Example: v0 under v1 under v2 with no tags or contexts
            // gives v1.
            result = previous;
            previous = view;
        }
        return result;
    }

    /**
     * Converts an ARGB int to CAM16 under the default viewing conditions: linearize each channel,
     * multiply by the sRGB-to-XYZ matrix and then the XYZ-to-cone matrix, apply the discount and a
     * compressive power response, and form red-green and yellow-blue opponent values. Hue, J,
     * chroma and colorfulness follow, and the result also holds J*, a* and b*.
     */
    public static Cam16Color cam16FromArgb(int argb) {
        ColorViewingConditions conditions = ColorViewingConditions.DEFAULT;
        float red = ComposeSupport.linearized(argb >> 16 & 0xff);
        float green = ComposeSupport.linearized(argb >> 8 & 0xff);
        float blue = ComposeSupport.linearized(argb & 0xff);
        double[][] toXyz = ComposeSupport.SRGB_TO_XYZ;
        double[] xyzRow0 = toXyz[0];
        double xPart = xyzRow0[0] * red;
        double xPart2 = xyzRow0[1] * green + xPart;
        double x = xyzRow0[2] * blue + xPart2;
        double[] xyzRow1 = toXyz[1];
        double yPart = xyzRow1[0] * red;
        double yPart2 = xyzRow1[1] * green + yPart;
        double y = xyzRow1[2] * blue + yPart2;
        double[] xyzRow2 = toXyz[2];
        double zPart = red * xyzRow2[0];
        double zPart2 = green * xyzRow2[1] + zPart;
        float[] xyz = {(float) x, (float) y, (float) (blue * xyzRow2[2] + zPart2)};
        float[][] toCam = ComposeSupport.XYZ_TO_CAM16_RGB;
        float xf = xyz[0];
        float[] camRow0 = toCam[0];
        float rPart = camRow0[0] * xf;
        float yf = xyz[1];
        float rPart2 = camRow0[1] * yf + rPart;
        float zf = xyz[2];
        float rC = camRow0[2] * zf + rPart2;
        float[] camRow1 = toCam[1];
        float gPart = camRow1[0] * xf;
        float gPart2 = camRow1[1] * yf + gPart;
        float gC = camRow1[2] * zf + gPart2;
        float[] camRow2 = toCam[2];
        float bPart = xf * camRow2[0];
        float bPart2 = yf * camRow2[1] + bPart;
        float bC = zf * camRow2[2] + bPart2;
        float[] rgbDiscount = conditions.rgbDiscount;
        float surroundFactor = conditions.surroundFactor;
        float achromaticWhite = conditions.achromaticWhite;
        float rD = rgbDiscount[0] * rC;
        float gD = rgbDiscount[1] * gC;
        float bD = rgbDiscount[2] * bC;
        float adaptation = conditions.luminanceAdaptation;
        float rAF = (float) Math.pow(Math.abs(rD) * adaptation / 100.0F, 0.41999998688697815);
        float gAF = (float) Math.pow(Math.abs(gD) * adaptation / 100.0F, 0.41999998688697815);
        float bAF = (float) Math.pow(Math.abs(bD) * adaptation / 100.0F, 0.41999998688697815);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        float redGreen = (-12.0F * gA + rA * 11.0F + bA) / 11.0F;
        float yellowBlue = (rA + gA - bA * 2.0F) / 9.0F;
        float gA20 = gA * 20.0F;
        float denominator = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
        float achromatic = (rA * 40.0F + gA20 + bA) / 20.0F;
        // atan2 gives -180 to 180 degrees, folded into [0, 360). Example: redGreen 0 with
        // yellowBlue -1 gives -90, stored as 270.
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = hue * 3.1415927F / 180.0F;
        float j = (float) Math.pow(achromatic * conditions.brightnessInduction / achromaticWhite, conditions.exponentialZ * surroundFactor) * 100.0F;
        // Below 20.14 degrees the hue is taken plus 360 inside the cosine term.
        float alpha = (float) Math.pow(((float) Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.1415927F / 180.0F + 2.0F)
                + 3.8F) * 0.25F * 3846.1538F * conditions.chromaticInduction * conditions.chromaticInductionB
                * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (denominator + 0.305F),
                0.8999999761581421)
                * (float) Math.pow(1.64F - (float) Math.pow(0.28999999165534973, conditions.backgroundExponent), 0.7300000190734863);
        float chroma = alpha * (float) Math.sqrt(j / 100.0F);
        float colorfulness = conditions.luminanceAdaptationRoot * chroma;
        // M* = 43.85965 × ln(1 + 0.0228 × M); a* and b* place it on the hue angle, and J* = 1.7J /
        // (1 + 0.007J). Example: J 50 gives J* = 85 / 1.35 ≈ 62.96.
        float mStar = (float) Math.log(colorfulness * 0.0228F + 1.0F) * 43.85965F;
        float aStar = mStar * (float) Math.cos(hueRadians);
        float bStar = mStar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), aStar, bStar);
    }

    /**
     * Builds a CAM16 colour straight from J, chroma and hue under the default conditions,
     * computing only colorfulness, M*, a*, b* and J* as at the end of cam16FromArgb; here M* is
     * computed in double precision.
     */
    public static Cam16Color cam16FromJch(float j, float chroma, float hue) {
        ColorViewingConditions conditions = ColorViewingConditions.DEFAULT;
        float colorfulness = conditions.luminanceAdaptationRoot * chroma;
        float mStar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float aStar = mStar * (float) Math.cos(hueRadians);
        float bStar = mStar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), aStar, bStar);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(x), and the
        // method never returns.
        throw (T) thrown;
    }
}
