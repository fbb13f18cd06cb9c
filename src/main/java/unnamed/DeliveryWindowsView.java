package unnamed;

import com.rennoren.client.data.network.order.model.DeliveryWindow;

import java.util.ArrayList;

/**
 * The delivery windows sheet: the windows of the chosen date, or none.
 */
public interface DeliveryWindowsView {
    void showDeliveryWindows(ArrayList<DeliveryWindow> deliveryWindows);

    void showNoDeliveryWindows();
}
