/*
 * Parcelable factory for ParcelableItem: rebuilds one item from a Parcel through its Parcel
 * constructor and allocates typed arrays of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableItemCreator implements Parcelable.Creator<ParcelableItem> {
    @Override
    public ParcelableItem createFromParcel(Parcel parcel) {
        return new ParcelableItem(parcel);
    }

    @Override
    public ParcelableItem[] newArray(int size) {
        return new ParcelableItem[size];
    }
}
