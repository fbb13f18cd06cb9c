/*
 * Rebuilds a SafeParcelEntry from a Parcel. It reads entries until the parcel position reaches the
 * limit obtained at the start, keeping case 1 as the int and case 2 as the string and handing any
 * other case to v. Values that never appear stay 0 and null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SafeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.b(parcel);

        int i = 0;
        String str = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.a(parcel);
            switch (SafeParcelReader.a(readHeader)) {
                case 1:
                    i = SafeParcelReader.q(parcel, readHeader);
                    break;
                case 2:
                    str = SafeParcelReader.f(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.v(parcel, readHeader);
                    break;
            }
        }

        SafeParcelReader.i(parcel, validateObjectHeader);

        return new SafeParcelEntry(i, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SafeParcelEntry[size];
    }
}
