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
    void showHeading(String heading);

    void showPhone(String phone);

    void showMessage(String message);

    void showError(int resId, String body);

    void showMerchant(MerchantEntity merchant);

    void showTracking(TrackingEntity tracking);

    void showCourier(CourierEntity courier);

    void showOrderStatus(String orderState);

    void setRefreshing(boolean active);

    void clearMap();

    void hideCourierInfo();
}
