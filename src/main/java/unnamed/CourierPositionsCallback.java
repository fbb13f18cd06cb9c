/*
 * Passes courier-position results to the view held by the interactor: positions on success, the
 * message on error.
 */
package unnamed;

import com.rennoren.client.data.entity.CourierPositionEntity;

import java.util.List;

public class CourierPositionsCallback implements UserDataSource.CouriersInMapCallback {

    public final UserInteractor presenterView;

    public CourierPositionsCallback(UserInteractor presenterView) {
        this.presenterView = presenterView;
    }

    /**
     * Casts the view to CourierMapView, so any other view type throws ClassCastException here.
     */
    @Override
    public void onSuccess(List<CourierPositionEntity> courierPositionEntities) {
        ((CourierMapView) UserInteractor.getView(presenterView)).showCourierPositions(courierPositionEntities);
    }

    @Override
    public void onError(String message) {
        UserInteractor.getView(presenterView).showError(message);
    }
}
