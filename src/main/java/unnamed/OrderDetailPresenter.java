/*
 * Keeps an optional view and fetches one delivery order through an OrderDataSource, then hands the
 * TrackingEntity or the error text to the view if one is still attached.
 */
package unnamed;

import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.data.network.order.OrderRestDataSource;

/**
 * Reloads one delivery order (GET client/orders/{id}/) for the detail screen.
 */
public class OrderDetailPresenter {
    public OrderDetailView view;
    public OrderDataSource dataSource = new OrderRestDataSource();

    public void attachView(OrderDetailView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void loadOrder(Integer orderId) {
        dataSource.getOrder(new OrderDataSource.OrderCallback() {
            @Override
            public void onSuccess(TrackingEntity tracking) {
                // Because of the null checks, detachView can run before the reply arrives: the
                // late result is then dropped instead of reaching the screen.
                if (view != null) view.showOrder(tracking);
            }

            @Override
            public void onError(String message) {
                if (view != null) view.showMessage(message);
            }
        }, String.valueOf(orderId));
    }
}
