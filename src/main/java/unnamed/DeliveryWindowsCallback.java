package unnamed;

import com.rennoren.client.data.network.order.model.DeliveryWindowsResponse;

/**
 * Forwards delivery-window results and errors from the order data source to the interactor's view.
 */
public class DeliveryWindowsCallback implements OrderDataSource.DeliveryWindowsListener {
    public final DeliveryPriceInteractor interactor;

    public DeliveryWindowsCallback(DeliveryPriceInteractor deliveryPriceInteractor) {
        this.interactor = deliveryPriceInteractor;
    }

    public void onError(String message) {
        DeliveryPriceInteractor.getView(this.interactor).showError(message);
    }

    /**
     * Assumes the interactor's view is a DeliveryWindowsView; any other view type throws
     * ClassCastException.
     */
    public void onDeliveryWindowsLoaded(DeliveryWindowsResponse response) {
        ((DeliveryWindowsView) DeliveryPriceInteractor.getView(interactor)).applyDeliveryWindows(response);
    }

}
