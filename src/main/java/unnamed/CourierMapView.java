package unnamed;

import com.rennoren.client.data.entity.CourierPositionEntity;

import java.util.List;

/**
 * Shows the couriers near the user.
 */
public interface CourierMapView extends BaseContract {

    void showCourierPositions(List<CourierPositionEntity> couriers);
}
