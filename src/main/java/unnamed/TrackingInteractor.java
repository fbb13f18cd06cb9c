/*
 * Asks an OrderRestDataSource for one order by id and passes the result to the callback's
 * onTrackingStatus, or the failure message to onTrackingError. Each fetchTracking call is a
 * separate request. Nothing is cached or cancelled here, so repeated polls each report.
 */
package unnamed;

import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.data.network.order.OrderRestDataSource;

/**
 * Polls one order (GET client/orders/{id}/) and reports it with its current status.
 */
public class TrackingInteractor {
    public TrackingContract.TrackingCallback callback;
    /**
     * Public and not final, so it can be replaced after construction.
     */
    public OrderDataSource dataSource;

    public TrackingInteractor(TrackingContract.TrackingCallback callback) {
        this.callback = callback;
        this.dataSource = new OrderRestDataSource();
    }

    public void fetchTracking(String orderId) {
        dataSource.getOrder(new OrderDataSource.OrderCallback() {
            @Override
            public void onSuccess(TrackingEntity tracking) {
                // Uses onTrackingStatus, not onTrackingLoaded, because this call polls an existing
                // order.
                callback.onTrackingStatus(tracking);
            }

            @Override
            public void onError(String message) {
                callback.onTrackingError(message);
            }
        }, orderId);
    }
}
