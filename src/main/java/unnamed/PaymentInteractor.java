/*
 * Picks the payment method for a new order. loadPaymentMethods asks the device store first; only
 * when that reports an error does loadAccountPaymentMethod query the account's methods, choose
 * one, store it as the default and report it along with the local error message. If no method
 * fits, or the request fails, only a message reaches the callback.
 */
package unnamed;

import com.rennoren.client.data.entity.PaymentMethod;
import com.rennoren.client.data.entity.PaymentMethodResult;
import com.rennoren.client.data.network.user.UserRestDataSource;

/**
 * The payment method of a new order: the default stored on the device, else the purse (or the
 * first method) of the account, which then becomes the default.
 */
public class PaymentInteractor {
    public SetPaymentContract.SetPaymentMethodCallback callback;
    public UserLocalDataSource localDataSource;
    public UserDataSource remoteDataSource;

    public PaymentInteractor(SetPaymentContract.SetPaymentMethodCallback callback) {
        this.callback = callback;
        this.localDataSource = new UserLocalDataSource();
        this.remoteDataSource = new UserRestDataSource();
    }

    public void loadPaymentMethods() {
        // A stored default ends the lookup at once, and the account is not queried.
        localDataSource.getDefaultPaymentMethod(new UserDataSource.DefaultPaymentMethodCallback() {
            @Override
            public void onSuccess(PaymentMethod paymentMethod) {
                callback.onPaymentMethod(paymentMethod);
            }

            @Override
            public void onError(String message) {
                // The local error message is carried along so it can be shown together with the
                // method found remotely.
                loadAccountPaymentMethod(message);
            }
        });
    }

    public final void loadAccountPaymentMethod(final String message) {
        remoteDataSource.getPaymentMethods(new UserDataSource.PaymentMethodsCallback() {
            @Override
            public void onSuccess(PaymentMethodResult result) {
                PaymentMethod chosen = null;
                if (result != null && result.paymentMethods != null) {
                    // A purse beats any card, and when there are several purses the last one wins;
                    // a card counts only while nothing is chosen yet. For example [card A, purse,
                    // card B] gives the purse, and [card A, card B] gives card A.
                    for (PaymentMethod method : result.paymentMethods) {
                        if (PaymentMethod.PURSE.equals(method.getBackend())) {
                            chosen = method;
                        } else if (chosen == null && PaymentMethod.CREDIT_CARD.equals(method.getBackend())) {
                            chosen = method;
                        }
                    }
                }
                if (chosen != null) {
                    // The method is saved first, so the next loadPaymentMethods finds it locally
                    // and skips the network.
                    savePaymentMethod(chosen);
                    callback.onPaymentMessage(message, chosen);
                } else {
                    // No purse or card was found, so the caller gets only the message and no
                    // method.
                    callback.onMessage(message);
                }
            }

            @Override
            public void onError(String error) {
                // The remote error replaces the local message.
                callback.onMessage(error);
            }
        });
    }

    public void savePaymentMethod(PaymentMethod paymentMethod) {
        localDataSource.savePaymentMethod(paymentMethod);
    }
}
