package unnamed;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.rennoren.client.R;

/**
 * Draws the courier on the tracking map: a new marker the first time, then the same marker moved
 * and turned to the courier's heading.
 */
public class CourierMarkerUpdater {

    private CourierMarkerUpdater() {
    }

    /**
     * packageTypeId is the order's vehicle type; every type is drawn with the courier icon.
     * heading is in degrees; text that is no number leaves the marker unturned.
     */
    public static Marker updateMarker(GoogleMap map, Marker current, Context context, int packageTypeId,
                                      LatLng position, String heading) {
        float rotation = 0f;
        try {
            if (heading != null) rotation = Float.parseFloat(heading);
        } catch (NumberFormatException e) {
            rotation = 0f;
        }
        if (current == null) {
            return map.addMarker(new MarkerOptions()
                    .position(position)
                    .rotation(rotation)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_mensajero)));
        }
        current.setPosition(position);
        current.setRotation(rotation);
        return current;
    }
}
