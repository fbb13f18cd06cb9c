package unnamed;

import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.data.network.order.OrderRestDataSource;
import com.rennoren.client.data.network.order.model.MakeOrder;

/**
 * The courier order calls of the order type and programmed order screens, reported to the view
 * given at construction.
 */
public class DeliveryPriceInteractor {

    public BaseContract view;
    public OrderDataSource dataSource;

    public DeliveryPriceInteractor(BaseContract view) {
        this.view = view;
        dataSource = new OrderRestDataSource();
    }

    /** Gives the request callbacks access to the view. */
    public static BaseContract getView(DeliveryPriceInteractor interactor) {
        return interactor.view;
    }

    public void loadDeliveryWindows() {
        dataSource.getDeliveryWindows(new DeliveryWindowsCallback(this));
    }

    /**
     * Creates the order; the view must be a ProgrammedOrderPresenter.
     */
    public void submit(MakeOrder makeOrder) {
        dataSource.makeOrder(new OrderDataSource.MakeOrderCallback() {
            @Override
            public void onSuccess(TrackingEntity tracking) {
                ((ProgrammedOrderPresenter) view).onTrackingReceived(tracking);
            }

            @Override
            public void onError(String message) {
                view.showError(message);
            }
        }, makeOrder);
    }
}
