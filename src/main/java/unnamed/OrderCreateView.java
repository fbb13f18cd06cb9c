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
    void showTitle(String name);

    void showPickupAddress(String formatted);

    void showDeliveryAddress(String formatted);

    void showFee(String fee);

    void showDistanceText(String dist);

    void showDuration(String duration);

    void showEta(String eta);

    void showCourierPositions(List<CourierPositionEntity> items);

    void showTracking(TrackingEntity tracking);

    void showPaymentMessage(String message, PaymentMethod payment);

    void showOrderCalculation(OrderCalculateRetrofitEntity entity,
                              ArrayList<VehicleEntity> vehicles);

    void showTrackingProgress(TrackingEntity tracking, double progress);

    void showPaymentMethod(PaymentMethod payment);

    void showDistance(DestinationEntity deliveryAddress, DestinationEntity Pickup, double distance,
                      boolean updateFees);

    void showRoute(int color, double totalDistance, ArrayList<DestinationEntity> path, boolean requesting);

    void showVehicleName(String vehicle);

    void showCourierNotFound();

    void showPromoError(String msg);

    void hideLoading();
}
