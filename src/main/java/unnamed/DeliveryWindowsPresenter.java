/*
 * Filters a cached set of delivery windows down to one day and, when an order type is set, to that
 * type, then hands the result to the attached view. The first loadDeliveryWindows call fetches the
 * full response and keeps it in windows; later calls skip the network and only filter the cached
 * copy, so changing the date or the order type just refilters. The view can be detached while a
 * fetch is pending, so every view call first checks it for null. setOrderType has to be called
 * before loadDeliveryWindows for its filter to apply.
 */
package unnamed;

import com.rennoren.client.data.network.order.OrderRestDataSource;
import com.rennoren.client.data.network.order.model.DateDeliveryWindow;
import com.rennoren.client.data.network.order.model.DeliveryWindow;
import com.rennoren.client.data.network.order.model.DeliveryWindowOrderType;
import com.rennoren.client.data.network.order.model.DeliveryWindowsResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * The delivery windows of one order type on a given day (GET
 * client/order_types/delivery_windows_all/, loaded once). Without an order type the windows of
 * every type are shown.
 */
public class DeliveryWindowsPresenter {
    public DeliveryWindowsView view;
    public OrderDataSource dataSource = new OrderRestDataSource();
    /**
     * Null until the first successful fetch, and never cleared by this class, so the same response
     * is reused for every later date.
     */
    public DeliveryWindowsResponse windows;
    /**
     * Null means no type filter, and the windows of all types are merged.
     */
    public OrderType2 orderType;

    public void attachView(DeliveryWindowsView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void setOrderType(OrderType2 orderType) {
        this.orderType = orderType;
    }

    public void loadDeliveryWindows(final Calendar date) {
        if (windows != null) {
            showWindows(date);
            return;
        }
        dataSource.getDeliveryWindows(new OrderDataSource.DeliveryWindowsCallback() {
            @Override
            public void onSuccess(DeliveryWindowsResponse response) {
                windows = response;
                showWindows(date);
            }

            @Override
            public void onError(String message) {
                // A failed fetch leaves windows null, so the next call tries the fetch again.
                if (view != null) view.showNoDeliveryWindows();
            }
        });
    }

    public final void showWindows(Calendar date) {
        if (view == null) return;
        // Dates come as "yyyy-MM-dd" (possibly followed by a time).
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date.getTime());
        ArrayList<DeliveryWindow> found = new ArrayList<>();
        for (DeliveryWindowOrderType type : windows.getDeliveryWindowOrderTypes()) {
            // While a filter is set, any type without an id is skipped, along with types whose id
            // differs from the selected one.
            if (orderType != null && (type.getOrderTypeId() == null || type.getOrderTypeId() != orderType.getId())) {
                continue;
            }
            for (DateDeliveryWindow dateWindows : type.getDateDeliveryWindows()) {
                // Only the start of the date string is compared, so a "yyyy-MM-dd" value followed
                // by a time still matches the formatted day; entries with a null date are skipped.
                if (dateWindows.getDate() != null && dateWindows.getDate().startsWith(day)) {
                    found.addAll(dateWindows.getDeliveryWindows());
                }
            }
        }
        // The empty state appears both when no day matched and when the matching days held no
        // windows.
        if (found.isEmpty()) view.showNoDeliveryWindows();
        else view.showDeliveryWindows(found);
    }
}
