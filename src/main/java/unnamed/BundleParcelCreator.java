/*
 * Rebuilds an object from a parcel by reading fields until the read position reaches parcelSize,
 * sorting each field by its id into type, STATUS or bundle, then passing all three to the wE
 * constructor.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BundleParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int parcelSize = SafeParcelReader.b(parcel);
    int type = 0;
    int STATUS = 0;
    Bundle bundle = null;
    // Fields may arrive in any order. An id seen twice keeps its last value, and a field that
    // never appears leaves 0 or null.
    while (parcel.dataPosition() < parcelSize) {
      int p = SafeParcelReader.a(parcel);
      switch(SafeParcelReader.a(p)) {
        case 1:
          type = SafeParcelReader.q(parcel, p);
          break;
        case 2:
          STATUS = SafeParcelReader.q(parcel, p);
          break;
        case 3:
          bundle = SafeParcelReader.a(parcel, p);
          break;
        default:
          SafeParcelReader.v(parcel, p);
          break;
      }
    }
    SafeParcelReader.i(parcel, parcelSize);
    return new wE(type, STATUS, bundle);
  }

  @Override
  public final Object[] newArray(int size) {
    return new wE[size];
  }
}
