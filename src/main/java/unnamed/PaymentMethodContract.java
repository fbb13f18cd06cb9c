/*
 * Callbacks through which the payment method presenter returns the method it restored and the
 * method the user picked, along with its id.
 */
package unnamed;

import com.rennoren.client.data.entity.PaymentMethod;

public interface PaymentMethodContract {
  /**
   * Answers of PaymentMethodPresenter.
   */
  interface PaymentMethodCallback {
    void onPaymentMethodResult(PaymentMethod paymentMethod);

    void onPaymentMethodSelected(String id, PaymentMethod paymentMethod);
  }
}
