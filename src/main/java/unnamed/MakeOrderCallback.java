/*
 * Answers a store-order request for the given OrderStoreInteractor: the created order goes to the
 * view's onOrderCreated, and an error's message goes to showOrderError.
 */
package unnamed;

import com.rennoren.client.data.network.order_store.model.OrderStoreEntity;

/**
 * Shows the store order just created.
 * Nothing is reported while the interactor has no view.
 */
public class MakeOrderCallback implements OrderStoreRepository.MakeStoreOrderCallback {

    public final OrderStoreInteractor interactor;

    public MakeOrderCallback(OrderStoreInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onResult(OrderStoreEntity order) {
        // getView is called twice here. A null result skips the report, and any other view must be
        // an OrderStoreView for the cast to succeed.
        if (OrderStoreInteractor.getView(interactor) != null) {
            ((OrderStoreView) OrderStoreInteractor.getView(interactor)).onOrderCreated(order);
        }
    }

    @Override
    public void onError(String message) {
        if (OrderStoreInteractor.getView(interactor) != null) {
            OrderStoreInteractor.getView(interactor).showOrderError(message);
        }
    }
}
