package unnamed;

import com.rennoren.client.data.network.order_store.model.OrderStoreEntity;

/**
 * Forwards order-store results to the interactor's view.
 */
public class OrderStoreListener implements OrderStoreDataSource.OrderStoreCallback {

    public final OrderStoreInteractor presenter;

    public OrderStoreListener(OrderStoreInteractor presenter) {
        this.presenter = presenter;
    }

    /**
     * The view is cast to OrderStoreView, so it must implement that interface.
     */
    @Override
    public void onOrderCreated(OrderStoreEntity storeEntity) {
        ((OrderStoreView) OrderStoreInteractor.getView(presenter)).onOrderCreated(storeEntity);
    }

    @Override
    public void onError(String message) {
        OrderStoreInteractor.getView(presenter).showOrderError(message);
    }
}
