package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.rennoren.client.RennorenApplication;
import com.rennoren.client.data.entity.AppVersionEntity;
import com.rennoren.client.data.entity.AvailabilityPurchaseEntity;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.data.network.order.OrderRestDataSource;
import com.rennoren.client.data.network.order.model.OrderListResponse;
import com.rennoren.client.data.network.order_store.OrderStoreRestDataSource;
import com.rennoren.client.data.network.user.UserRestDataSource;

import java.util.ArrayList;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * Connects the address list callback to a UserInteractor that this presenter creates.
 * For the home screen (attachView) it also restores the stored delivery place, checks whether
 * the store can sell at a place, offers app updates, counts active orders and finds the last
 * finished order still to rate.
 */
public class MainPresenter implements AddressListContract {
    public UserInteractor presenter;
    public AddressListContract.Callback callback;
    public HomeView view;

    public MainPresenter() {
        this((AddressListContract.Callback) null);
    }

    public MainPresenter(AddressListContract.Callback callback) {
        this.callback = callback;
        // The interactor is built with this presenter, after the callback is assigned.
        presenter = new UserInteractor(this);
    }

    @Override
    public void onError(String msg) {
        callback.showError(msg);
    }

    public void load() {
        presenter.loadLocalAddresses();
    }

    public void showList(ArrayList<String> arrayList) {
        callback.showAddresses(arrayList);
    }

    public void attachView(HomeView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public final boolean isGuest() {
        return AppPreferences.getInstance(RennorenApplication.getInstance()).getToken().isEmpty();
    }

    /**
     * Offers an update when the published version name is higher than the installed one.
     */
    public void sendVersion(String packageName, String versionName) {
        new UserRestDataSource().getAppVersion(new UserDataSource.AppVersionCallback() {
            @Override
            public void onSuccess(AppVersionEntity version) {
                if (view != null && version != null
                        && compareVersions(version.getVersionName(), versionName) > 0) {
                    view.showUpdateDialog(version.getForceUpdate());
                }
            }

            @Override
            public void onError(String error) {
                // Without the published version the app simply goes on.
            }
        });
    }

    /**
     * Compares dotted version names number by number ("1.10.0" is higher than "1.9.2").
     */
    public static int compareVersions(String first, String second) {
        String[] a = first == null ? new String[0] : first.split("\\.");
        String[] b = second == null ? new String[0] : second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parseNumber(a[i]) : 0;
            int y = i < b.length ? parseNumber(b[i]) : 0;
            if (x != y) return Integer.compare(x, y);
        }
        return 0;
    }

    public static int parseNumber(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Restores the delivery place stored last time; without one, asks for the device location.
     * This runs once the screen's current work is done, so its tabs exist by then.
     */
    public void init() {
        new Handler(Looper.getMainLooper()).post(this::restoreDestination);
    }

    public final void restoreDestination() {
        new UserLocalDataSource().getStoredDestination(new UserDataSource.StoreAddressCallback() {
            @Override
            public void onSuccess(DestinationEntity destination) {
                if (view != null) view.onDestinationSelected(destination);
            }

            @Override
            public void onEmpty() {
                if (view != null) {
                    view.onLocationReset();
                    view.onLocationRequested();
                }
            }
        });
    }

    /**
     * Counts the user's active orders and looks for a finished courier order not rated yet. A
     * guest has no orders.
     */
    public void start() {
        if (isGuest()) return;
        OrderRestDataSource orders = new OrderRestDataSource();
        orders.getActiveOrders(new OrderDataSource.OrdersCallback() {
            @Override
            public void onSuccess(OrderListResponse response) {
                int count = 0;
                if (response.getOrderListEntity() != null && response.getOrderListEntity().getOrders() != null) {
                    count += response.getOrderListEntity().getOrders().size();
                }
                if (response.getStoreOrderListEntity() != null && response.getStoreOrderListEntity().getOrders() != null) {
                    count += response.getStoreOrderListEntity().getOrders().size();
                }
                if (view != null) view.onNotificationCountChanged(count);
            }

            @Override
            public void onError(String error) {
                // The badge just stays as it is.
            }
        });
        orders.getPastOrders(new OrderDataSource.OrdersCallback() {
            @Override
            public void onSuccess(OrderListResponse response) {
                if (response.getOrderListEntity() == null || response.getOrderListEntity().getOrders() == null) {
                    return;
                }
                for (TrackingEntity tracking : response.getOrderListEntity().getOrders()) {
                    if (TrackingEntity.OrderStatus.ENDED.name().equalsIgnoreCase(tracking.getStatus())) {
                        // Only the latest finished order is offered for rating.
                        if (!tracking.getHasRated() && view != null) view.onTrackingUpdated(tracking);
                        return;
                    }
                }
            }

            @Override
            public void onError(String error) {
                // Nothing to rate then.
            }
        });
    }

    /**
     * latlon is "lat,lng". A guest may not buy; otherwise the server tells whether the store sells
     * at that place.
     */
    public void updateLocation(String latlon) {
        if (isGuest()) {
            if (view != null) view.refreshStoreFragment(true, "");
            return;
        }
        new OrderStoreRestDataSource().checkPurchaseAvailability(new OrderStoreRepository.CheckPurchaseAvailabilityCallback() {
            @Override
            public void onResult(AvailabilityPurchaseEntity availability) {
                if (view == null || availability == null || availability.getAvailability() == null) return;
                if (availability.hasAvailability()) {
                    view.refreshStoreFragment(false, availability.getMessage());
                    view.updateStoreFragment(true, availability.getMessage());
                } else if (availability.isAccountRestricted()) {
                    view.refreshStoreFragment(true, availability.getMessage());
                } else {
                    // No coverage, or every shop there closed: the message and a choice of place.
                    view.updateStoreFragment(false, availability.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                if (view != null) view.showErrorMessage(message);
            }
        }, latlon);
    }

    /**
     * Keeps the place as the store's delivery place for the next start.
     */
    public void setDestination(DestinationEntity destination) {
        new UserLocalDataSource().addDestination(new UserDataSource.SaveStoreAddressCallback() {
            @Override
            public void onSuccess(DestinationEntity saved) {
                if (view != null) view.setDestination(saved);
            }

            @Override
            public void onError(String error, DestinationEntity notSaved) {
                if (view != null) view.setSelectedDestination(notSaved);
            }
        }, destination);
    }

    /**
     * The confirmed destinations numbered in their new order (1, 2, ...), keyed by that number; the
     * delivery map puts its origin at key 0.
     */
    public NavigableMap<Integer, DestinationEntity> buildOrderType(ArrayList<DestinationEntity> destinations) {
        NavigableMap<Integer, DestinationEntity> ordered = new TreeMap<>();
        for (int i = 0; i < destinations.size(); i++) {
            destinations.get(i).setCode(i + 1);
            ordered.put(i + 1, destinations.get(i));
        }
        return ordered;
    }
}
