/*
 * Asks OrderDataSource.getPastOrders for the past orders, merges the delivery and store lists of
 * the reply into one mixed list with mergeOrders, and passes it to the attached ResultHandler;
 * errors go to its onError. A reply or error that arrives after detachView is dropped.
 */
package unnamed;

import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.data.network.order.OrderRestDataSource;
import com.rennoren.client.data.network.order.model.OrderListResponse;
import com.rennoren.client.data.network.order_store.model.StoreTrackingEntity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Past orders: the finished delivery orders (client/orders/historical/) and store orders
 * (order/list/complete/), newest first.
 */
public class OrderHistoryPresenter {
    public ResultHandler view;
    public OrderDataSource dataSource = new OrderRestDataSource();

    public void attachView(ResultHandler view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void loadOrders() {
        dataSource.getPastOrders(new OrderDataSource.OrdersCallback() {
            @Override
            public void onSuccess(OrderListResponse response) {
                if (view != null) view.onResult(mergeOrders(response));
            }

            @Override
            public void onError(String message) {
                if (view != null) view.onError(message);
            }
        });
    }

    /**
     * Both lists in one, ordered by creation date, newest first (the dates are ISO 8601 text, so
     * they sort as strings). Missing lists count as empty.
     */
    public static ArrayList<Object> mergeOrders(OrderListResponse response) {
        ArrayList<Object> items = new ArrayList<>();
        // The list and its orders are checked for null separately, so a reply that carries only
        // one kind of order still merges.
        if (response.getOrderListEntity() != null && response.getOrderListEntity().getOrders() != null) {
            items.addAll(response.getOrderListEntity().getOrders());
        }
        if (response.getStoreOrderListEntity() != null && response.getStoreOrderListEntity().getOrders() != null) {
            items.addAll(response.getStoreOrderListEntity().getOrders());
        }
        // Comparing second to first sorts in descending order; orders with no known date get ""
        // and so come after every dated one. Collections.sort is stable, so equal dates keep
        // delivery orders ahead of store orders.
        Collections.sort(items, (first, second) -> createdAt(second).compareTo(createdAt(first)));
        return items;
    }

    public static String createdAt(Object order) {
        String date = null;
        if (order instanceof TrackingEntity) {
            date = ((TrackingEntity) order).getCreatedAt();
        } else if (order instanceof StoreTrackingEntity) {
            date = ((StoreTrackingEntity) order).getDateCreated();
        }
        // Objects of neither type and null dates both become the empty string, so the comparator
        // never gets null.
        return date != null ? date : "";
    }
}
