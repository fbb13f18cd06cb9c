package unnamed;

import java.util.ArrayList;

/**
 * Loading the courier order types of the user with the delivery windows of each.
 */
public interface DeliveryWindowContract extends BaseContract {

    void onError(String error);

    default void showError(String message) {
        onError(message);
    }

    interface OrderTypeCallback {
        void onOrderTypesLoaded(ArrayList<OrderType2> orderTypes);

        void onError(String message);
    }
}
