/*
 * Loads the in-progress orders through dataSource and gives the view a single list merged by
 * OrderHistoryPresenter.mergeOrders. A result is delivered only while a view is attached, so a
 * reply that arrives after detachView is dropped.
 */
package unnamed;

import com.rennoren.client.data.network.order.OrderRestDataSource;
import com.rennoren.client.data.network.order.model.OrderListResponse;

/**
 * Orders still in progress: delivery orders (client/orders/active/) and store orders
 * (order/list/active/), newest first.
 */
public class ActiveOrderHistoryPresenter {
    public ActiveOrderHistoryView view;
    /**
     * The field is public, so a different OrderDataSource can be assigned before loadOrders is
     * called.
     */
    public OrderDataSource dataSource = new OrderRestDataSource();

    public void attachView(ActiveOrderHistoryView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void loadOrders() {
        dataSource.getActiveOrders(new OrderDataSource.OrdersCallback() {
            @Override
            public void onSuccess(OrderListResponse response) {
                if (view != null) view.onOrdersLoaded(OrderHistoryPresenter.mergeOrders(response));
            }

            @Override
            public void onError(String message) {
                if (view != null) view.onOrdersError(message);
            }
        });
    }
}
