/*
 * Fills a MakeOrderStoreEntity with a new delivery entry, an order type and an optional scheduled
 * date, then sends it through an OrderStoreRepository. The repository defaults to
 * OrderStoreRestDataSource on first use. On success the local cart is deleted and the order goes
 * to the listener's onOrderResult; on failure the error text goes to onInfo.
 */
package unnamed;

import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.PaymentMethod;
import com.rennoren.client.data.network.order_store.OrderStoreRestDataSource;
import com.rennoren.client.data.network.order_store.model.DeliveryOrderEntity;
import com.rennoren.client.data.network.order_store.model.MakeOrderStoreEntity;
import com.rennoren.client.data.network.order_store.model.OrderStoreEntity;
import com.rennoren.client.data.network.order_store.model.StoreTrackingEntity;


/**
 * Completes a store order with its delivery data, shipping type and programmed date, and sends it.
 */
public class PaymentPresenter {

  public final DestinationContract.DestinationListener listener;
  public OrderStoreRepository orderStoreRepository;

  public PaymentPresenter(DestinationContract.DestinationListener listener) {
    this.listener = listener;
  }

  public void submit(DestinationEntity destination, PaymentMethod paymentMethod,
      MakeOrderStoreEntity orderStore, OrderType2 orderType) {
    // Each submit builds a fresh delivery entry, so any entry already on orderStore is replaced.
    DeliveryOrderEntity delivery = new DeliveryOrderEntity();
    delivery.setDestinationEntity(destination);
    delivery.setPaymentMethod(paymentMethod);
    orderStore.setDeliveryOrderEntity(delivery);
    // Only pickup maps to the pickup type; every other value, programmed_delivery included, is
    // sent as delivery.
    orderStore.setType(orderType.getTypeValue() == OrderType2.OrderTypeValue.pickup
        ? StoreTrackingEntity.OrderType.pickup.name() : StoreTrackingEntity.OrderType.delivery.name());
    // With no scheduled date the order keeps whatever programmed date it already had.
    if (orderType.getTypeValue() == OrderType2.OrderTypeValue.programmed_delivery
        && orderType.getScheduledDate() != null) {
      orderStore.setProgrammedDate(DateFormatter.format(orderType.getScheduledDate()));
    }
    // Created lazily, so a caller can assign its own repository before the first submit.
    if (orderStoreRepository == null) orderStoreRepository = new OrderStoreRestDataSource();
    orderStoreRepository.makeOrder(new OrderStoreRepository.MakeStoreOrderCallback() {
      @Override
      public void onResult(OrderStoreEntity order) {
        // The cart has become the order.
        new UserLocalDataSource().deleteCart();
        listener.onOrderResult(order);
      }

      @Override
      public void onError(String error) {
        // The cart is left in place on failure, so the same order can be sent again.
        listener.onInfo(error);
      }
    }, orderStore);
  }
}
