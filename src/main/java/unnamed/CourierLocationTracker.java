package unnamed;

import com.rennoren.client.data.entity.CourierPositionEntity;
import com.rennoren.client.data.entity.UserPositionEntity;
import com.rennoren.client.data.network.user.UserRestDataSource;

import java.util.List;

/**
 * Looks up where one courier is now: the tracking service lists the couriers around a point, so
 * the search covers the whole globe (radius in meters) and keeps the courier with this id.
 */
public class CourierLocationTracker {
    public static final float WHOLE_GLOBE_METERS = 20000000f;

    public interface Listener {
        void onLocationUpdate(double latitude, double longitude, float heading);
    }

    public final Listener listener;
    public UserDataSource dataSource;

    public CourierLocationTracker(Listener listener) {
        this.listener = listener;
    }

    public void startTracking(int courierId) {
        if (dataSource == null) dataSource = new UserRestDataSource();
        UserPositionEntity position = new UserPositionEntity();
        position.setLatitude(0d);
        position.setLongitude(0d);
        position.setRadius(WHOLE_GLOBE_METERS);
        position.setLimit(0);
        dataSource.getCouriersInMap(new UserDataSource.CouriersInMapCallback() {
            @Override
            public void onSuccess(List<CourierPositionEntity> couriers) {
                if (couriers == null) return;
                for (CourierPositionEntity courier : couriers) {
                    if (courier.getId() == courierId) {
                        listener.onLocationUpdate(courier.getLatitude(), courier.getLongitude(), courier.getHeading());
                        return;
                    }
                }
            }

            @Override
            public void onError(String message) {
                // The last known position stays on the map.
            }
        }, position);
    }
}
