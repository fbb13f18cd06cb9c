package unnamed;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.VisibleRegion;
import com.rennoren.client.RennorenApplication;
import com.rennoren.client.data.entity.CourierPositionEntity;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.network.user.UserRestDataSource;
import com.rennoren.client.data.network.user.model.OrderType;
import com.rennoren.client.data.network.user.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.NavigableMap;

/**
 * The delivery tab: the user's debts and default order type when it opens, the order type chosen
 * for the next order, and the couriers around the map.
 */
public class DeliveryPresenter implements CourierContract.CourierCallback {
    public DeliveryView view;
    public CourierInteractor courierInteractor = new CourierInteractor(this);
    public OrderType2 defaultOrderType = new OrderType2();
    public OrderType2 orderType = defaultOrderType;

    /**
     * Loads the user (stored on the device, else from the server) to warn about unpaid orders or
     * invoices and to pick the default order type, Express.
     */
    public void attachView(DeliveryView view) {
        this.view = view;
        new UserLocalDataSource().getUser(new UserDataSource.UserCallback() {
            @Override
            public void onSuccess(User user) {
                showUser(user);
            }

            @Override
            public void onError(String message) {
                // A guest has no profile to load.
                if (AppPreferences.getInstance(RennorenApplication.getInstance()).getToken().isEmpty()) return;
                new UserRestDataSource().getUser(new UserDataSource.UserCallback() {
                    @Override
                    public void onSuccess(User user) {
                        showUser(user);
                    }

                    @Override
                    public void onError(String error) {
                        if (DeliveryPresenter.this.view != null) DeliveryPresenter.this.view.showError(error);
                    }
                });
            }
        });
    }

    public void detachView() {
        view = null;
    }

    public final void showUser(User user) {
        if (user.getOrderTypes() != null) {
            for (OrderType2 type : OrderType2.fromOrderTypes(new ArrayList<>(user.getOrderTypes()))) {
                if (type.getId() == OrderType.EXPRESS_ID) defaultOrderType = type;
            }
        }
        if (orderType.getId() == 0 || orderType.getId() == OrderType.EXPRESS_ID) orderType = defaultOrderType;
        if (view == null) return;
        if (user.isHasPaymentDebt()) view.showUnpaidOrdersSnackbar();
        if (user.isBlockedForExpiredInvoices()) view.showUnpaidInvoicesSnackbar();
        view.onOrderTypeSelected(orderType);
    }

    public OrderType2 getOrderType() {
        return orderType;
    }

    public void setOrderType(OrderType2 orderType) {
        this.orderType = orderType;
    }

    /** Back to Express (the switch turned off). */
    public void resetOrderType() {
        orderType = defaultOrderType;
        if (view != null) view.onOrderTypeSelected(orderType);
    }

    /** Couriers around the visible region of the map. */
    public void update(VisibleRegion visibleRegion) {
        courierInteractor.loadPositions(visibleRegion);
    }

    /** The addresses of the markers, in key order (the origin, key 0, first). */
    public ArrayList<DestinationEntity> getDestinations(NavigableMap<Integer, Marker> markers) {
        ArrayList<DestinationEntity> destinations = new ArrayList<>();
        for (Marker marker : markers.values()) {
            destinations.add((DestinationEntity) marker.getTag());
        }
        return destinations;
    }

    @Override
    public void onPositionsLoaded(List<CourierPositionEntity> couriers) {
        if (view != null) view.onCourierPositionsUpdated(couriers);
    }

    @Override
    public void onCouriersError(String message) {
        if (view != null) view.onLoadError(message);
    }
}
