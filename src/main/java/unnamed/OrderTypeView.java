package unnamed;

import java.util.ArrayList;

/**
 * The order type list.
 */
public interface OrderTypeView {
    void onOrderTypesLoaded(ArrayList<OrderType2> types);

    void onError(String message);
}
