/*
 * Declares the store-order actions with only their request arguments, no callbacks and no return
 * values, unlike OrderStoreRepository, whose methods take a callback first; rateOrder also lists
 * orderId before the rating here but after it there.
 */
package unnamed;

import com.rennoren.client.data.network.order_store.model.MakeOrderStoreEntity;
import com.rennoren.client.data.network.order_store.model.RateOrderStore;

/**
 * The store order calls of OrderStoreInteractor.
 */
public interface OrderStoreContract {

    void checkPurchaseAvailability(String latLon);

    void makeOrder(MakeOrderStoreEntity orderStore);

    void getOrder(int orderId);

    void cancelOrder(int orderId, String reason);

    void checkCoverage(String latLon);

    void rateOrder(String orderId, RateOrderStore rateOrderStore);
}
