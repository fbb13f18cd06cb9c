/*
 * Parcelable creator that rebuilds a ParcelableEntry through its Parcel constructor and allocates
 * null-filled arrays of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEntryCreator implements Parcelable.Creator<ParcelableEntry> {
    @Override // android.os.Parcelable.Creator
    public final ParcelableEntry createFromParcel(Parcel parcel) {
        return new ParcelableEntry(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final ParcelableEntry[] newArray(int i) {
        return new ParcelableEntry[i];
    }
}
