package unnamed;

import com.rennoren.client.data.entity.PaymentMethod;

/**
 * The payment method of a store order: the one chosen last is kept on the device and offered
 * again on the next checkout.
 */
public class PaymentMethodPresenter {

  public final PaymentMethodContract.PaymentMethodCallback callback;
  public UserLocalDataSource localDataSource = new UserLocalDataSource();

  public PaymentMethodPresenter(PaymentMethodContract.PaymentMethodCallback callback) {
    this.callback = callback;
  }

  /**
   * Keeps the method the order is paid with as the default one.
   */
  public void select(PaymentMethod paymentMethod) {
    localDataSource.savePaymentMethod(paymentMethod);
  }

  /**
   * Goes back to the stored default method; with none stored, to a method with an empty backend
   * (nothing chosen).
   */
  public void reset() {
    localDataSource.getDefaultPaymentMethod(new UserDataSource.DefaultPaymentMethodCallback() {
      @Override
      public void onSuccess(PaymentMethod paymentMethod) {
        callback.onPaymentMethodResult(paymentMethod);
      }

      @Override
      public void onError(String error) {
        PaymentMethod none = new PaymentMethod();
        none.setBackend("");
        callback.onPaymentMethodResult(none);
      }
    });
  }
}
