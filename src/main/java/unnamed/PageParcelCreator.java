package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <code>Parcelable.Creator</code> that can create a <code>Page</code>
 * instance from <code>Parcel</code> object.<br/>
 * It generates instances of <code>Page</code> class, or for array of
 * <code>Page</code> objects.<br/>
 */
public final class PageParcelCreator implements Parcelable.Creator<Page> {

  /**
   * The read order is set by the Page(Parcel) constructor and must match the order in which Page
   * writes itself.
   */
  public Page createFromParcel(Parcel source) {
    return new Page(source);
  }

  /**
   * Returns an array of the requested size with every slot null.
   */
  public Page[] newArray(int size) {
    return new Page[size];
  }

}
