/*
 * Store-order calls that each take their callback first, then the request data. Coverage has a
 * single onResult that carries both the value and the error text. The other callbacks split
 * success from error: onResult for the calls that return an entity, onSuccess with a message for
 * rating and cancelling.
 */
package unnamed;

import com.rennoren.client.data.entity.AvailabilityPurchaseEntity;
import com.rennoren.client.data.network.order_store.model.MakeOrderStoreEntity;
import com.rennoren.client.data.network.order_store.model.OrderStoreEntity;
import com.rennoren.client.data.network.order_store.model.RateOrderStore;

/**
 * The store orders of the user (OrderStoreRestDataSource). Every call reports through its callback,
 * once.
 */
public interface OrderStoreRepository {

    /**
     * Gets the coverage value ("true"/"false") or, when the call fails, the error text.
     */
    interface CheckCoverageCallback {
        /**
         * Both a coverage value and an error text arrive here, so callers must tell them apart by
         * content.
         */
        void onResult(String result);
    }

    interface CheckPurchaseAvailabilityCallback {
        void onResult(AvailabilityPurchaseEntity availability);

        void onError(String message);
    }

    interface MakeStoreOrderCallback {
        void onResult(OrderStoreEntity order);

        void onError(String message);
    }

    interface OrderStoreCallback {
        void onResult(OrderStoreEntity order);

        void onError(String message);
    }

    interface RateOrderStoreCallback {
        void onSuccess(String message);

        void onError(String message);
    }

    interface CancelStoreOrderCallback {
        void onSuccess(String message);

        void onError(String message);
    }

    void checkCoverage(CheckCoverageCallback callback, String latLon);

    void checkPurchaseAvailability(CheckPurchaseAvailabilityCallback callback, String latLon);

    void makeOrder(MakeStoreOrderCallback callback, MakeOrderStoreEntity order);

    void getOrder(OrderStoreCallback callback, int orderId);

    /**
     * The rating body comes before the order id, which is text here while getOrder and cancelOrder
     * take an int.
     */
    void rateOrder(RateOrderStoreCallback callback, RateOrderStore rateOrderStore, String orderId);

    void cancelOrder(CancelStoreOrderCallback callback, int orderId, String reason);
}
