package unnamed;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

/**
 * Finds the street address of the point under the map pin of the delivery tab.
 */
public class AddressGeocoder {
    public final Context context;

    public AddressGeocoder(Context context) {
        this.context = context;
    }

    public void getAddress(LatLng latLng, AddressLookupCallback callback) {
        new AddressResolver(callback, context).resolveAddress(latLng);
    }
}
