package unnamed;

import com.rennoren.client.data.entity.PaymentMethodResult;

/**
 * Shows the payment methods the user can use.
 */
public interface PaymentMethodResultView extends BaseContract {

    void showPaymentMethods(PaymentMethodResult paymentMethods);
}
