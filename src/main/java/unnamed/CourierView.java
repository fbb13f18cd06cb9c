/*
 * Declares a callback with one method for a loaded position list and one for errors.
 */
package unnamed;

import com.rennoren.client.data.entity.CourierPositionEntity;

import java.util.List;

public interface CourierView extends UserView {
    interface CourierCallback {

        void onPositionsLoaded(List<CourierPositionEntity> courierPositionEntities);

        void onError(String message);
    }
}
