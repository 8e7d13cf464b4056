// Stand-in for Compose's updateChangedFlags: a restarted call reports "different" arguments as "same".
package unnamed;

public final class ChangedFlags {
    private static final int LOW = 0x12492492, HIGH = LOW << 1;

    private ChangedFlags() {}

    public static int update(int flags) {
        int low = flags & LOW, high = flags & HIGH;
        return (flags & ~(LOW | HIGH)) | low | (high >> 1) | ((low << 1) & high);
    }
}
