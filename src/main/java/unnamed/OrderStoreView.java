package unnamed;

import com.rennoren.client.data.entity.AvailabilityPurchaseEntity;
import com.rennoren.client.data.network.order_store.model.OrderStoreEntity;

/**
 * Shows what the store order calls return: the order just created, whether purchases can be
 * made at a place, and whether the place is covered.
 */
public interface OrderStoreView extends BaseContract {

    void onOrderCreated(OrderStoreEntity order);

    void showAvailability(AvailabilityPurchaseEntity availability);

    void showCoverage(String coverage);
}
