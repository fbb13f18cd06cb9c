/*
 * Callbacks for the order tracking screen: request errors, the order closing or being cancelled,
 * merchant, courier and tracking data, estimated minutes, a waiting timer and prompts to rate the
 * merchant or courier.
 */
package unnamed;

import com.rennoren.client.data.entity.CourierEntity;
import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.data.network.merchant.model.MerchantEntity;

/**
 * Interface order tracking
 *
 */
public interface OrderTrackingView
{
    void showRequestError(String message);

    void onOrderClosed(String statusLabel);

    void onOrderCancelled(String message);

    void startWaitingTimer(int warningSeconds, String arrivedAt);

    void showMerchant(MerchantEntity merchant);

    void showTracking(TrackingEntity tracking);

    void showCourier(CourierEntity courier);

    void showEstimatedMinutes(String minutes);

    void setWaiting(boolean active);

    void openRateMerchant();

    void openRateCourier();
}
