/*
 * Packs a user's merchant and courier ratings into one RateOrderStore and hands it to an
 * OrderStoreInteractor. The interactor reports back through this object's RateOrderView methods,
 * and those results are forwarded to the Callback given at construction.
 */
package unnamed;

import com.rennoren.client.data.network.order_store.model.RateOrderStore;

public class RateOrderPresenter implements RateOrderView
{
    public RateOrderView.Callback callback;
    public OrderStoreInteractor store;

    public RateOrderPresenter(Callback callback)
    {
        this.callback = callback;
        store = new OrderStoreInteractor(this);
    }

    public void saveRate(String order_id, float merchant_rate, String merchant_message,
                         float courier_rate, String courier_message)
    {
        RateOrderStore orderStore;

        // RateOrderStore takes both rates before both messages, an order that differs from
        // saveRate's parameters.
        orderStore = new RateOrderStore(merchant_rate, courier_rate,
                                        merchant_message, courier_message);

        store.rateOrder(order_id, orderStore);
    }

    public void reportMessage(String message)
    {
        callback.showMessage(message);
    }

    @Override
    public void onRateSaved(String message)
    {
        callback.onRateSaved(message);
    }
}
