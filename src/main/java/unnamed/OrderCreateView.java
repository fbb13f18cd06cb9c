/*
 * Callbacks through which order-creation logic pushes results to its screen. These cover the price
 * calculation with its vehicles, courier positions, the payment method, route and distance, the
 * coupon, and tracking with its progress. Each failing step (cancel, couriers, calculation,
 * creation, promo) has its own error method. Every method returns nothing and takes only plain
 * values or entities.
 */
package unnamed;

import com.rennoren.client.data.entity.CourierPositionEntity;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.PaymentMethod;
import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.data.entity.VehicleEntity;
import com.rennoren.client.data.network.order.model.OrderCalculateRetrofitEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Interface order create
 *
 */
public interface OrderCreateView
{
    void showMessage(String message);

    void openTracking(String orderId);

    void showCancelOrderError(String message);

    void showCouriersError(String message);

    void showCalculationError(String message);

    void showCreateOrderError(String message);

    void showOrderCancelled(String message);

    void showCourierPositions(List<CourierPositionEntity> items);

    void showTracking(TrackingEntity tracking);

    void showPaymentMessage(String message, PaymentMethod payment);

    void showOrderCalculation(OrderCalculateRetrofitEntity entity,
                              ArrayList<VehicleEntity> vehicles);

    void showTrackingProgress(TrackingEntity tracking, double progress);

    void showPaymentMethod(PaymentMethod payment);

    void showDistance(DestinationEntity origin, DestinationEntity destination, double duration,
                      boolean showCountDown);

    void showRoute(int orderId, double duration, ArrayList<DestinationEntity> pins, boolean showCountDown);

    void showCoupon(String coupon);

    /**
     * showCourierNotFound and showCourierFailed carry no message, unlike the error methods above,
     * so the screen must show text of its own.
     */
    void showCourierNotFound();

    void showPromoError(String msg);

    void showCourierFailed();
}
