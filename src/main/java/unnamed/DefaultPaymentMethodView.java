package unnamed;

import com.rennoren.client.data.entity.PaymentMethod;

/**
 * Shows the payment method saved as default on the device.
 */
public interface DefaultPaymentMethodView extends BaseContract {

    void showDefaultPaymentMethod(PaymentMethod paymentMethod);
}
