/*
 * Passes the result of a delivery windows request to the interactor's view. Errors go to showError
 * with the message unchanged, and a successful response goes to applyDeliveryWindows.
 */
package unnamed;

import com.rennoren.client.data.network.order.model.DeliveryWindowsResponse;

public class DeliveryWindowsCallback implements OrderDataSource.DeliveryWindowsCallback {
    public final DeliveryPriceInteractor interactor;

    public DeliveryWindowsCallback(DeliveryPriceInteractor deliveryPriceInteractor) {
        this.interactor = deliveryPriceInteractor;
    }

    @Override
    public void onError(String message) {
        // The view is read from the interactor when the response arrives, not when this callback
        // is built.
        DeliveryPriceInteractor.getView(this.interactor).showError(message);
    }

    /**
     * Assumes the interactor's view is a DeliveryWindowLoader; any other view type throws
     * ClassCastException.
     */
    @Override
    public void onSuccess(DeliveryWindowsResponse response) {
        ((DeliveryWindowLoader) DeliveryPriceInteractor.getView(interactor)).applyDeliveryWindows(response);
    }

}
