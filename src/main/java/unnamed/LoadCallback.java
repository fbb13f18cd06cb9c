/*
 * Forwards the default-payment-method result to the view of the given UserInteractor: the method
 * on success, and the message through showError on failure.
 */
package unnamed;

import com.rennoren.client.data.entity.PaymentMethod;

/**
 * Shows the payment method saved as default on the device.
 */
public class LoadCallback implements UserDataSource.DefaultPaymentMethodCallback {

    public final UserInteractor interactor;

    public LoadCallback(UserInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * Casts the view to DefaultPaymentMethodView; any other view type throws ClassCastException.
     */
    @Override
    public void onSuccess(PaymentMethod paymentMethod) {
        ((DefaultPaymentMethodView) UserInteractor.getView(interactor)).showDefaultPaymentMethod(paymentMethod);
    }

    @Override
    public void onError(String message) {
        UserInteractor.getView(interactor).showError(message);
    }
}
