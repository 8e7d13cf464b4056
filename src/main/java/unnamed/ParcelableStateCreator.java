/*
 * Restores a state object from a parcel: it reads the stored value, then an int code that picks
 * the equality policy, and pairs the two. Both create methods call the same reader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStateCreator implements Parcelable.ClassLoaderCreator {
    public static PolicyState readFromParcel(Parcel parcel, ClassLoader loader) {
        // A null loader falls back to this class's own loader; the one-argument create always
        // passes null.
        Object value = parcel.readValue(loader == null ? ParcelableStateCreator.class.getClassLoader() : loader);
        int code = parcel.readInt();
        SnapshotPolicy policy;
        // Code 0 maps to never-equal, 1 to structural and 2 to referential. Any other code, for
        // example 5, is reported and the method returns null.
        if (code != 0) {
            if (code != 1) {
                if (code != 2) {
                    ErrorLogger.reportError(TextUtil.concat("Unsupported MutableState policy ", code, " was restored"));
                    return null;
                } else {
                    policy = SnapshotPolicy.REFERENTIAL_EQUALITY;
                }
            } else {
                policy = SnapshotPolicy.STRUCTURAL_EQUALITY;
            }
        } else {
            policy = SnapshotPolicy.NEVER_EQUAL;
        }
        return new PolicyState(value, policy);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PolicyState[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return readFromParcel(parcel, classLoader);
    }
}
