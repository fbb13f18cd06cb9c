package unnamed;

import com.rennoren.client.data.entity.TrackingEntity;

/**
 * The order detail screen: the reloaded order, or a message.
 */
public interface OrderDetailView {
    void showMessage(String message);

    void showOrder(TrackingEntity order);
}
