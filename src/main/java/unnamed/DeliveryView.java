package unnamed;

import com.rennoren.client.data.entity.CourierPositionEntity;

import java.util.List;

/**
 * The delivery tab (map, addresses and order type of a new courier order).
 */
public interface DeliveryView {
    void showUnpaidOrdersSnackbar();

    void showUnpaidInvoicesSnackbar();

    void onCourierPositionsUpdated(List<CourierPositionEntity> couriers);

    void onLoadError(String errorMessage);

    void showError(String message);

    void onOrderTypeSelected(OrderType2 orderType);
}
