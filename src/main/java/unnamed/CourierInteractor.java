/*
 * Builds one search per call from the visible region and passes the returned list, or the error
 * text, to the CourierCallback unchanged. Nothing is cached: each loadPositions call builds a
 * fresh UserPositionEntity and callback.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;
import com.rennoren.client.data.entity.CourierPositionEntity;
import com.rennoren.client.data.entity.UserPositionEntity;
import com.rennoren.client.data.network.user.UserRestDataSource;

import java.util.List;

/**
 * Asks the tracking service for the couriers around the visible map (POST /couriers/search): the
 * centre of the region and the distance to its corner, in km.
 */
public class CourierInteractor {
    public static final int COURIER_LIMIT = 20;
    public static final float MAX_RADIUS_KM = 50f;

    public CourierContract.CourierCallback callback;
    public UserDataSource dataSource;

    public CourierInteractor(CourierContract.CourierCallback callback) {
        this.callback = callback;
        this.dataSource = new UserRestDataSource();
    }

    public void loadPositions(VisibleRegion region) {
        LatLng center = region.latLngBounds.getCenter();
        LatLng corner = region.latLngBounds.northeast;
        float[] meters = new float[1];
        // distanceBetween writes the result, in meters, into the first element of the array.
        Location.distanceBetween(center.latitude, center.longitude, corner.latitude, corner.longitude, meters);

        UserPositionEntity position = new UserPositionEntity();
        position.setLatitude(center.latitude);
        position.setLongitude(center.longitude);
        // Meters become km and are clamped to 1..50. A 300 m half-diagonal gives 0.3, raised to 1;
        // 80 km is lowered to 50; 12.5 km stays 12.5.
        position.setRadius(Math.min(Math.max(meters[0] / 1000f, 1f), MAX_RADIUS_KM));
        // Caps how many couriers the search asks for at COURIER_LIMIT.
        position.setLimit(COURIER_LIMIT);

        dataSource.getCouriersInMap(new UserDataSource.CouriersInMapCallback() {
            @Override
            public void onSuccess(List<CourierPositionEntity> couriers) {
                callback.onPositionsLoaded(couriers);
            }

            @Override
            public void onError(String message) {
                callback.onCouriersError(message);
            }
        }, position);
    }
}
