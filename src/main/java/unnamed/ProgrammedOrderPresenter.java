/*
 * Submits an order, scheduled or not, through a DeliveryPriceInteractor and relays its errors and
 * tracking results to the callback given in the constructor.
 */
package unnamed;

import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.data.network.order.model.MakeOrder;

import java.util.Calendar;

public class ProgrammedOrderPresenter implements TrackingContract {

    public DeliveryPriceInteractor orderPresenter;
    public TrackingContract.TrackingCallback view;

    public ProgrammedOrderPresenter(TrackingCallback view) {
        this.view = view;
        this.orderPresenter = new DeliveryPriceInteractor(this);
    }

    public void submitOrder(MakeOrder makeOrder, Calendar calendar) {
        // A null calendar submits with whatever programmed date the order already has; otherwise
        // the seconds are set to zero before DateFormatter writes the date.
        if (calendar != null) {
            calendar.set(Calendar.SECOND, 0);
            makeOrder.setProgrammedDate(DateFormatter.format(calendar));
        }
        orderPresenter.submit(makeOrder);
    }

    @Override
    public void onError(String message) {
        view.onTrackingError(message);
    }

    public void onTrackingReceived(TrackingEntity trackingEntity) {
        view.onTrackingLoaded(trackingEntity);
    }
}
