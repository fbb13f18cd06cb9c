/*
 * Share content carrying a Uri and a ShareTarget that can travel through a Parcel. CREATOR
 * rebuilds instances through the reading constructor.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLink extends ShareContent<ParcelableLink, Object> {

    public final Uri uri;
    public final ShareTarget target;

    public Uri getUri() {
        return uri;
    }

    public ShareTarget getTarget() {
        return target;
    }

    public ParcelableLink(Parcel in) {
        super(in);
        // uri is read before target, and writeToParcel writes them in that same order; the two
        // orders must stay matched.
        uri = in.readParcelable(Uri.class.getClassLoader());
        target = in.readParcelable(ShareTarget.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returning 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(uri, flags);
        out.writeParcelable(target, flags);
    }

    public static final Parcelable.Creator<ParcelableLink> CREATOR = new Parcelable.Creator<ParcelableLink>() {
        @Override
        public ParcelableLink createFromParcel(Parcel in) {
            return new ParcelableLink(in);
        }

        @Override
        public ParcelableLink[] newArray(int size) {
            // The slots of the returned array start as null.
            return new ParcelableLink[size];
        }
    };
}
