package unnamed;

import com.rennoren.client.data.network.order_store.model.OrderStoreEntity;

public interface DestinationContract {
  /**
   * Answers of PaymentPresenter: the created store order, or the reason it was refused.
   */
  interface DestinationListener {
    void onOrderResult(OrderStoreEntity orderStoreEntity);

    void onInfo(String info);
  }
}
