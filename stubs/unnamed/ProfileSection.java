// Stand-in for the profile installer's WritableFileSection: one section (type, compression, payload) of a sectioned profile.
package unnamed;

public class ProfileSection {
    public final int type;
    public final boolean compressed;
    public final byte[] data;

    public ProfileSection(int type, boolean compressed, byte[] data) {
        this.type = type;
        this.compressed = compressed;
        this.data = data;
    }
}
