package unnamed;

import com.rennoren.client.data.entity.CourierPositionEntity;

import java.util.List;

/**
 * Couriers near the visible part of the map.
 */
public interface CourierContract {

    interface CourierCallback {
        void onPositionsLoaded(List<CourierPositionEntity> couriers);

        void onCouriersError(String message);
    }
}
