/*
 * Forwards order-store requests to a REST data source created in the constructor. Each request
 * method builds a new callback object holding this interactor and hands it to the data source
 * along with the arguments. Those callbacks reach the view through the static getView.
 */
package unnamed;

import com.rennoren.client.data.network.order_store.OrderStoreRestDataSource;
import com.rennoren.client.data.network.order_store.model.MakeOrderStoreEntity;
import com.rennoren.client.data.network.order_store.model.RateOrderStore;

public class OrderStoreInteractor implements OrderStoreContract {
    public BaseContract view;
    public OrderStoreRepository dataSource;

    /**
     * The view is kept only for the callbacks; the data source is always the REST one built here.
     */
    public OrderStoreInteractor(final BaseContract view) {
        this.view = view;
        dataSource = new OrderStoreRestDataSource();
    }

    /** Gives the request callbacks access to the view. */
    public static BaseContract getView(OrderStoreInteractor interactor) {
        return interactor.view;
    }

    public void checkPurchaseAvailability(String storeId) {
        dataSource.checkPurchaseAvailability(new PurchaseAvailabilityCallback(this), storeId);
    }

    public void makeOrder(MakeOrderStoreEntity orderStore) {
        dataSource.makeOrder(new MakeOrderCallback(this), orderStore);
    }

    public void getOrder(int orderId) {
        dataSource.getOrder(new OrderStoreListener(this), orderId);
    }

    public void cancelOrder(int orderId, String reason) {
        dataSource.cancelOrder(new CancelOrderCallback(this), orderId, reason);
    }

    public void checkCoverage(String latLon) {
        dataSource.checkCoverage(new CheckCoverageCallback(this), latLon);
    }

    /**
     * The data source receives the rating before the status, the reverse of this method's
     * parameter order.
     */
    public void rateOrder(String status, RateOrderStore rateOrderStore) {
        dataSource.rateOrder(new RateOrderCallback(this), rateOrderStore, status);
    }
}
