/*
 * Passes the server's list of payment methods to the interactor's view, which must implement
 * PaymentMethodResultView for the cast to succeed. Errors go through the base view's showError.
 */
package unnamed;

import com.rennoren.client.data.entity.PaymentMethodResult;

/**
 * Shows the payment methods the server offers the user.
 */
public class PaymentMethodsCallback implements UserDataSource.PaymentMethodsCallback {

    public final UserInteractor interactor;

    public PaymentMethodsCallback(UserInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onSuccess(PaymentMethodResult paymentMethods) {
        ((PaymentMethodResultView) UserInteractor.getView(interactor)).showPaymentMethods(paymentMethods);
    }

    @Override
    public void onError(String message) {
        // Errors need no cast, because showError comes from the base view type.
        UserInteractor.getView(interactor).showError(message);
    }
}
