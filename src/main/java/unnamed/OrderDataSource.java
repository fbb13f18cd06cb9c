package unnamed;

import com.rennoren.client.data.entity.CourierEntity;
import com.rennoren.client.data.entity.DeliveryPriceCalculationResultEntity;
import com.rennoren.client.data.entity.DestinationsEntity;
import com.rennoren.client.data.entity.OptimizeRouteBodyEntity;
import com.rennoren.client.data.entity.OptimizeRouteEntity;
import com.rennoren.client.data.entity.PriceDeliveryEntity;
import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.data.network.order.model.DeliveryWindowsResponse;
import com.rennoren.client.data.network.order.model.DirectionResponse;
import com.rennoren.client.data.network.order.model.MakeOrder;
import com.rennoren.client.data.network.order.model.OrderCalculateRetrofitEntity;
import com.rennoren.client.data.network.order.model.OrderListResponse;

import java.util.List;

/**
 * The delivery orders of the user (OrderRestDataSource). Every call reports through its callback,
 * once, with onSuccess or onError.
 */
public interface OrderDataSource {

    interface CancelOrderCallback {
        void onSuccess(String message);

        void onError(String message);
    }

    /**
     * The delivery and the store orders of one list (active or past) together.
     */
    interface OrdersCallback {
        void onSuccess(OrderListResponse response);

        void onError(String message);
    }

    interface CalculatePriceCallback {
        void onSuccess(OrderCalculateRetrofitEntity prices);

        void onError(String message);
    }

    interface CalculateTimeCallback {
        void onSuccess(DirectionResponse direction);

        void onError(String message);
    }

    /**
     * onError gets the HTTP code as text (e.g. "404") when the server answers.
     */
    interface OrderCallback {
        void onSuccess(TrackingEntity tracking);

        void onError(String message);
    }

    /**
     * On HTTP 403 onError gets the id of a string resource as text.
     */
    interface MakeOrderCallback {
        void onSuccess(TrackingEntity tracking);

        void onError(String message);
    }

    interface CalculatePriceDeliveryCallback {
        void onSuccess(PriceDeliveryEntity price);

        void onError(String message);
    }

    interface RateOrderCallback {
        void onSuccess(String message);

        void onError(String message);
    }

    /**
     * onError gets the HTTP code as text (e.g. "404", no courier yet) when the server answers.
     */
    interface CourierCallback {
        void onSuccess(CourierEntity courier);

        void onError(String message);
    }

    interface DeliveryWindowsCallback {
        void onSuccess(DeliveryWindowsResponse response);

        void onError(String message);
    }

    interface OptimizeRouteCallback {
        void onSuccess(List<OptimizeRouteEntity> route);

        void onError(String message);
    }

    void cancelOrder(CancelOrderCallback callback, int id, String reason);

    void getActiveOrders(OrdersCallback callback);

    void getPastOrders(OrdersCallback callback);

    void calculatePrice(CalculatePriceCallback callback, DestinationsEntity destinations);

    void getOrder(OrderCallback callback, String id);

    void makeOrder(MakeOrderCallback callback, MakeOrder makeOrder);

    void calculatePriceDelivery(CalculatePriceDeliveryCallback callback, DeliveryPriceCalculationResultEntity body);

    /**
     * score is the rating as text (e.g. "4.0").
     */
    void rateOrder(RateOrderCallback callback, int id, String score, String comment);

    void getCourier(CourierCallback callback, String orderId);

    void getDeliveryWindows(DeliveryWindowsCallback callback);

    /**
     * The origin first, then the stops; the route comes back in its new order.
     */
    void optimizeRoute(OptimizeRouteCallback callback, OptimizeRouteBodyEntity body);
}
