package unnamed;

import com.rennoren.client.data.network.order_store.model.OrderStoreEntity;

/**
 * What TrackingOrderPresenter reports to the store order tracking screen.
 */
public interface TrackingOrderView extends BaseContract {

  void showOrder(OrderStoreEntity order);

  void showOrderError(String error);

  void showOrderCancelled(String message);

  void showCancelOrderError(String error);

  /**
   * Any other failed call of the interactor is shown like a failed load.
   */
  @Override
  default void showError(String message) {
    showOrderError(message);
  }
}

