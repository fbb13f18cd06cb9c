/*
 * Keeps the courier markers it adds to one GoogleMap in a list. Each showCouriers call first
 * removes them through clear, then adds one marker per courier at its position, rotated to its
 * heading.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.rennoren.client.data.entity.CourierPositionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The courier markers of a map: each showCouriers call replaces the previous ones.
 */
public class MapHelper {
    public final GoogleMap map;
    public final Context context;
    public final ArrayList<Marker> courierMarkers = new ArrayList<>();

    public MapHelper(GoogleMap map, Context context) {
        this.map = map;
        this.context = context;
    }

    public void showCouriers(List<CourierPositionEntity> couriers) {
        clear();
        // A null list leaves the map with no courier markers, because clear has already run.
        if (couriers == null) return;
        for (CourierPositionEntity courier : couriers) {
            courierMarkers.add(map.addMarker(new MarkerOptions()
                    .position(new LatLng(courier.getLatitude(), courier.getLongitude()))
                    .rotation(courier.getHeading())));
        }
    }

    public void clear() {
        // Removes each marker from the map, then forgets them all.
        for (Marker marker : courierMarkers) {
            marker.remove();
        }
        courierMarkers.clear();
    }
}
