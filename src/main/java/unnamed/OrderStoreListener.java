package unnamed;

import com.rennoren.client.data.network.order_store.model.OrderStoreEntity;

/**
 * Forwards order-store results to the interactor's view.
 */
public class OrderStoreListener implements OrderStoreRepository.OrderStoreCallback {

    public final OrderStoreInteractor presenter;

    public OrderStoreListener(OrderStoreInteractor presenter) {
        this.presenter = presenter;
    }

    /**
     * The view is cast to TrackingOrderView, so it must implement that interface. Nothing is
     * reported while the interactor has no view.
     */
    @Override
    public void onResult(OrderStoreEntity storeEntity) {
        if (OrderStoreInteractor.getView(presenter) != null) {
            ((TrackingOrderView) OrderStoreInteractor.getView(presenter)).showOrder(storeEntity);
        }
    }

    @Override
    public void onError(String message) {
        if (OrderStoreInteractor.getView(presenter) != null) {
            OrderStoreInteractor.getView(presenter).showOrderError(message);
        }
    }
}
