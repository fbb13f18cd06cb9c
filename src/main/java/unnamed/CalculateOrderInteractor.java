/*
 * Wraps the order data source's price call. calculate passes the destinations on, and an anonymous
 * callback translates the data source's onSuccess and onError into the contract's onCalculation
 * and onCalculationError, so callers see only CalculateOrderContract.
 */
package unnamed;

import com.rennoren.client.data.entity.DestinationsEntity;
import com.rennoren.client.data.network.order.OrderRestDataSource;
import com.rennoren.client.data.network.order.model.OrderCalculateRetrofitEntity;

/**
 * Prices a route for every vehicle (POST client/order_types/{id}/calculate_price/).
 */
public class CalculateOrderInteractor {
    public CalculateOrderContract.CalculateOrderCallback callback;
    public OrderDataSource dataSource;

    public CalculateOrderInteractor(CalculateOrderContract.CalculateOrderCallback callback) {
        this.callback = callback;
        // Each interactor gets its own REST data source; both fields are public and can be
        // replaced, for example by a test double, before calculate is called.
        this.dataSource = new OrderRestDataSource();
    }

    public void calculate(DestinationsEntity destinations) {
        dataSource.calculatePrice(new OrderDataSource.CalculatePriceCallback() {
            @Override
            public void onSuccess(OrderCalculateRetrofitEntity priceEntity) {
                callback.onCalculation(priceEntity);
            }

            @Override
            public void onError(String message) {
                callback.onCalculationError(message);
            }
        }, destinations);
    }
}
