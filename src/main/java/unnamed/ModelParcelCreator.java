/*
 * Parcelable creator: rebuilds an AuthRequest through its Parcel constructor, and newArray returns
 * a null-filled array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ModelParcelCreator
    implements Parcelable.Creator<AuthRequest> {
  @Override
  public AuthRequest createFromParcel(Parcel in) {
    return new AuthRequest(in);
  }

  @Override
  public AuthRequest[] newArray(int size) {
    return new AuthRequest[size];
  }
}
