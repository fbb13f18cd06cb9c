/*
 * Cancels an order through an OrderDataSource: cancelOrder hands the id and reason to the data
 * source and relays its success message or error text to the contract callback given at
 * construction.
 */
package unnamed;

import com.rennoren.client.data.network.order.OrderRestDataSource;

/**
 * Cancels a courier order with the reason the user chose (PUT client/orders/{id}/cancel/).
 */
public class CancelOrderInteractor {
    public CancelOrderContract.CancelOrderCallback callback;
    public OrderDataSource dataSource;

    public CancelOrderInteractor(CancelOrderContract.CancelOrderCallback callback) {
        this.callback = callback;
        // The REST data source is created here, so each instance always talks to the network
        // layer.
        this.dataSource = new OrderRestDataSource();
    }

    public void cancelOrder(int orderId, String reason) {
        // The data-source callback comes first, then id and reason; the anonymous class only maps
        // the two outcomes onto onOrderCancelled and onCancelOrderError.
        dataSource.cancelOrder(new OrderDataSource.CancelOrderCallback() {
            @Override
            public void onSuccess(String message) {
                callback.onOrderCancelled(message);
            }

            @Override
            public void onError(String message) {
                callback.onCancelOrderError(message);
            }
        }, orderId, reason);
    }
}
