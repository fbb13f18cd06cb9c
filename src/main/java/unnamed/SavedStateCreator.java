/*
 * Parcel creator that rebuilds AuthRequest.LoginRequest objects from a parcel and makes typed
 * arrays of that class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public AuthRequest.LoginRequest createFromParcel(Parcel parcel) {
        return new AuthRequest.LoginRequest(parcel, null);
    }

    @Override
    public AuthRequest.LoginRequest[] newArray(int length) {
        return new AuthRequest.LoginRequest[length];
    }
}
