/*
 * Safe-parcelable value holding an integer list, a label, a Uri, a weight and a priority, written
 * by writeToParcel under field ids 1 to 5 with SafeParcelWriter, and exposing a
 * UriListParcelCreator as CREATOR, as Parcelable requires.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

/**
 * Parcelable holding a list of integers, a label, a {@link android.net.Uri}, a weight and a priority.
 */
public final class UriListParcel extends AbstractSafeParcelable
        implements UriEntries.Entry {

    /**
     * Unmodifiable view of the list passed to the constructor.
     */
    public final List<Integer> values;

    public final String label;

    public final Uri uri;

    public final float weight;

    public final int priority;

    public static final Parcelable.Creator<UriListParcel> CREATOR = new UriListParcelCreator();

    public UriListParcel(List<Integer> values, String label, Uri uri, float weight, int priority) {
        // No copy is made, so later changes made through the caller's list still appear in values.
        this.values = Collections.unmodifiableList(values);
        this.label = label;
        this.uri = uri;
        this.weight = weight;
        this.priority = priority;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The value from SafeParcelWriter.a(out) is passed to the closing SafeParcelWriter.a(out,
        // v), so these two calls must stay first and last around the field writes.
        int v = SafeParcelWriter.a(out);
        SafeParcelWriter.a(out, 1, values, false);
        SafeParcelWriter.a(out, 2, label, false);
        SafeParcelWriter.a(out, 3, uri, flags, false);
        SafeParcelWriter.a(out, 4, this.weight);
        SafeParcelWriter.a(out, 5, this.priority);
        SafeParcelWriter.a(out, v);
    }
}
