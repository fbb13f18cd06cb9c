package unnamed;

import java.util.ArrayList;

/**
 * The active orders tab: delivery (TrackingEntity) and store (StoreTrackingEntity) orders in one
 * list, or the error text.
 */
public interface ActiveOrderHistoryView {
    void onOrdersLoaded(ArrayList<Object> items);

    void onOrdersError(String msg);
}
