// Stand-in for the profile installer's DexProfileData: one dex file's entry in an ART baseline profile.
package unnamed;

import java.util.TreeMap;

public class ProfileDexEntry {
    public final String apkName;
    public final String dexName;
    public final long dexChecksum;
    /**
     * Not a constructor argument here, so 0 until set; DexProfileData takes it in its constructor.
     */
    public long typeIdCount;
    public int classSetSize;
    public final int methodRegionSize;
    public final int numMethodIds;
    public int[] classIds;
    public final TreeMap<Integer, Integer> methodFlags;

    public ProfileDexEntry(String apkName, String dexName, long dexChecksum, int classSetSize, int methodRegionSize,
            int numMethodIds, int[] classIds, TreeMap<Integer, Integer> methodFlags) {
        this.apkName = apkName;
        this.dexName = dexName;
        this.dexChecksum = dexChecksum;
        this.classSetSize = classSetSize;
        this.methodRegionSize = methodRegionSize;
        this.numMethodIds = numMethodIds;
        this.classIds = classIds;
        this.methodFlags = methodFlags;
    }
}
