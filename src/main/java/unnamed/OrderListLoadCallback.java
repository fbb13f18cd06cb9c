/*
 * Passes the result of an order-list load to the view held by the given DeliveryPriceInteractor.
 * On success, the regular and store order lists go to showOrderLists as one Pair; on failure, the
 * message goes to showError.
 */
package unnamed;

import androidx.core.util.Pair;

import com.rennoren.client.data.network.order.model.OrderListEntity;
import com.rennoren.client.data.network.order.model.OrderListResponse;
import com.rennoren.client.data.network.order_store.model.StoreOrderListEntity;

public class OrderListLoadCallback implements OrderDataSource.OrdersCallback {
    public final DeliveryPriceInteractor mPresenter;

    public OrderListLoadCallback(DeliveryPriceInteractor presenter) {
        mPresenter = presenter;
    }

    /**
     * The cast requires the presenter's view to implement OrderListView.
     */
    @Override
    public void onSuccess(OrderListResponse response) {
        ((OrderListView) DeliveryPriceInteractor.getView(mPresenter)).showOrderLists(new Pair<OrderListEntity, StoreOrderListEntity>(response.getOrderListEntity(), response.getStoreOrderListEntity()));
    }

    @Override
    public void onError(String errorMessage) {
        DeliveryPriceInteractor.getView(mPresenter).showError(errorMessage);
    }
}
