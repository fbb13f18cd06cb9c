package unnamed;

import com.rennoren.client.data.network.order.model.OrderCalculateRetrofitEntity;

/**
 * Price calculation of a route: the prices per vehicle, or the error text.
 */
public interface CalculateOrderContract {

    interface CalculateOrderCallback {
        void onCalculation(OrderCalculateRetrofitEntity priceEntity);

        void onCalculationError(String message);
    }
}
