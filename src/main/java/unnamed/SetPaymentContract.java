package unnamed;

import com.rennoren.client.data.entity.PaymentMethod;

/**
 * The payment method an order starts with: the stored default, or one picked from the account's
 * methods when none is stored.
 */
public interface SetPaymentContract {

    interface SetPaymentMethodCallback extends OrderContract {
        void onPaymentMethod(PaymentMethod paymentMethod);

        void onPaymentMessage(String message, PaymentMethod paymentMethod);
    }
}
