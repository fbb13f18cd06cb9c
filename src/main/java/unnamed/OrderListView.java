package unnamed;

import androidx.core.util.Pair;

import com.rennoren.client.data.network.order.model.OrderListEntity;
import com.rennoren.client.data.network.order_store.model.StoreOrderListEntity;

/**
 * Shows the delivery and the store orders of one list together.
 */
public interface OrderListView extends BaseContract {

    void showOrderLists(Pair<OrderListEntity, StoreOrderListEntity> orders);
}
