/*
 * Fetches an order's tracking and pushes it to the attached view. loadTracking uses the courier
 * order source and loadShopTracking the store source, and both end in showOrder. showOrder closes
 * the screen for a cancelled or courierless order. Otherwise it shows the order, courier, estimate
 * and waiting state, and opens a rating screen once the order has ended. An answer that arrives
 * while no view is attached is dropped.
 */
package unnamed;

import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.data.network.order.OrderRestDataSource;
import com.rennoren.client.data.network.order_store.OrderStoreRestDataSource;
import com.rennoren.client.data.network.order_store.model.OrderStoreEntity;

/**
 * Live tracking of a courier order (GET client/orders/{id}/), or of the delivery of a store order
 * (GET client/order/{id}/), and its cancellation.
 */
public class TrackingPresenter {
    public OrderTrackingView view;
    public OrderDataSource orderDataSource = new OrderRestDataSource();
    public OrderStoreRepository storeDataSource = new OrderStoreRestDataSource();
    /**
     * Written by each load call before its request, and read in showOrder to choose the merchant
     * rating or the courier rating.
     */
    public boolean shop;

    public void attachView(OrderTrackingView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void loadTracking(String orderId) {
        shop = false;
        orderDataSource.getOrder(new OrderDataSource.OrderCallback() {
            @Override
            public void onSuccess(TrackingEntity tracking) {
                showOrder(tracking);
            }

            @Override
            public void onError(String message) {
                if (view != null) view.showRequestError(message);
            }
        }, orderId);
    }

    public void loadShopTracking(String orderId) {
        shop = true;
        storeDataSource.getOrder(new OrderStoreRepository.OrderStoreCallback() {
            @Override
            public void onResult(OrderStoreEntity order) {
                // A null order or a null tracking is ignored and no error is shown; the merchant
                // reaches the view before the tracking does.
                if (view == null || order == null || order.getTrackingEntity() == null) return;
                view.showMerchant(order.getMerchant());
                showOrder(order.getTrackingEntity());
            }

            @Override
            public void onError(String message) {
                if (view != null) view.showRequestError(message);
            }
        }, Integer.parseInt(orderId));
    }

    public void cancelOrder(String orderId, String reason) {
        orderDataSource.cancelOrder(new OrderDataSource.CancelOrderCallback() {
            @Override
            public void onSuccess(String message) {
                if (view != null) view.onOrderCancelled(message);
            }

            @Override
            public void onError(String message) {
                if (view != null) view.showRequestError(message);
            }
        }, Integer.parseInt(orderId), reason);
    }

    /**
     * A cancelled or courierless order closes the screen; an ended one goes on to the rating.
     * Otherwise the order, its courier, the estimate and, while the courier waits at a stop, the
     * waiting time are shown.
     */
    public final void showOrder(TrackingEntity tracking) {
        if (view == null) return;
        // A null status becomes empty, which matches none of the status checks below.
        String status = tracking.getStatus() != null ? tracking.getStatus() : "";
        if (status.equalsIgnoreCase(TrackingEntity.OrderStatus.CANCELLED.name())
                || status.equalsIgnoreCase(TrackingEntity.OrderStatus.NO_COURIER.name())) {
            view.onOrderClosed(tracking.getStatusLabel());
            return;
        }
        view.showTracking(tracking);
        // The view is read again after showTracking, so the calls below are skipped if it has
        // become null in between.
        if (view == null) return;
        if (tracking.getCourier() != null) view.showCourier(tracking.getCourier());
        // The duration string is divided by 60 and rounded: "150" gives 2.5, which Math.round
        // turns into "3". A null duration shows an empty estimate.
        view.showEstimatedMinutes(tracking.getDuration() != null ? String.valueOf(Math.round(Float.parseFloat(tracking.getDuration()) / 60f)) : "");

        DestinationEntity current = currentDestination(tracking);
        // Waiting needs a current stop whose status is "arrived" (in any letter case) and an
        // arrival time; the timer starts from that arrival time.
        if (current != null && "arrived".equalsIgnoreCase(current.getStatus()) && current.getArrivedAt() != null) {
            view.setWaiting(true);
            view.startWaitingTimer(tracking.getWaitingTimeAlert(), current.getArrivedAt());
        } else {
            view.setWaiting(false);
        }

        // Checked after the tracking is shown, so the final state reaches the view before a rating
        // screen opens.
        if (status.equalsIgnoreCase(TrackingEntity.OrderStatus.ENDED.name())) {
            if (shop) view.openRateMerchant();
            else view.openRateCourier();
        }
    }

    /** The stop the courier is heading to or waiting at (current_destination_number counts from 1). */
    public static DestinationEntity currentDestination(TrackingEntity tracking) {
        int number = tracking.getCurrentDestinationNumber();
        // Example: number 2 with three stops returns the second stop, at index 1; a number of 0 or
        // 4, or a null list, gives null.
        if (tracking.getDestinations() == null || number < 1 || number > tracking.getDestinations().size()) {
            return null;
        }
        return tracking.getDestinations().get(number - 1);
    }
}
