/*
 * Declares what the checkout screen drives on its presenter: attaching and detaching the view,
 * totals and the delivery price, billing validation, order types and placing the order. contact is
 * a varargs parameter in validateBilling and makeOrder, so callers may pass any number of contact
 * strings, including none.
 */
package unnamed;

import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.PaymentMethod;
import com.rennoren.client.data.network.order_store.model.MakeOrderStoreEntity;

import java.util.ArrayList;

/**
 * What the checkout screen asks of its presenter.
 */
public interface CheckoutContract {

  void attachView(CheckoutView view);

  void detachView();

  void start();

  void calculateTotal(String subTotal);

  void resetDeliveryPrice();

  void calculateDeliveryPrice(String storeLocation, String clientLocation);

  void validateBilling(boolean isStoreEnable, boolean isInvoiceSelected, String... contact);

  void setOrderTypes(ArrayList<String> orderTypes);

  OrderType2 getOrderTypes();

  void makeOrder(DestinationEntity destination, PaymentMethod paymentMethod,
      MakeOrderStoreEntity orderStore, boolean typeOfPayment, OrderType2 orderType, String... contact);
}
