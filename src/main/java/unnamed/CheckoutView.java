package unnamed;

import com.rennoren.client.data.entity.PaymentMethod;
import com.rennoren.client.data.network.order_store.model.OrderStoreEntity;

/**
 * What CheckoutPresenter reports to the checkout screen.
 */
public interface CheckoutView {

  void showTotal(String grandTotal);

  void onPaymentSelected(String nonce, PaymentMethod paymentMethod);

  void setPaymentMethod(PaymentMethod paymentMethod);

  void showDeliveryPrice(float deliveryCost);

  void showNoCoverage();

  void showNoStock();

  void showOrderError(String error);

  void onOrderCreated(OrderStoreEntity order);

  void showDeliveryPriceLoading();

  void showMaxQuantityError();

  void showDeliveryError(String error);

  void showSelectPaymentMethod();

  void showError(String error);

  void showProgress();

  void hideProgress();

  /**
   * Billing data passed validation: the screen sends the order.
   */
  void placeOrder();

  /**
   * true: the field is empty; false: it is filled but not valid.
   */
  void showRucError(boolean required);

  void showDocumentError(boolean required);

  void showBusinessNameError(boolean required);
}
