/*
 * Converts between the PaymentMethod entity and the record stored on the device. The record keeps
 * the drawable enum as its constant name, and it keeps the balance and bank card from the method's
 * args as separate fields.
 */
package unnamed;

import com.rennoren.client.data.entity.PaymentMethod;
import com.rennoren.client.data.entity.PaymentMethodArgs;

/**
 * Copies a payment method to and from its stored record.
 */
public final class PaymentMethodMapper {

    private PaymentMethodMapper() {
    }

    public static PaymentMethodRecord toRecord(PaymentMethod method) {
        // The record keeps its default id, so every stored method shares the one primary key.
        PaymentMethodRecord record = new PaymentMethodRecord();
        record.display = method.getDisplay();
        record.backend = method.getBackend();
        record.drawable = method.getDrawable();
        // The enum is stored by name and read back with valueOf; renaming a constant makes older
        // records fail to load.
        record.drawableName = method.getPaymentMethodDrawable() == null ? null : method.getPaymentMethodDrawable().name();
        if (method.getPaymentMethodArgs() != null) {
            record.balance = method.getPaymentMethodArgs().getBalance();
            record.bankcard = method.getPaymentMethodArgs().getBankcard();
        }
        return record;
    }

    public static PaymentMethod toEntity(PaymentMethodRecord record) {
        PaymentMethod method = new PaymentMethod();
        method.setDisplay(record.display);
        method.setBackend(record.backend);
        method.setDrawable(record.drawable);
        if (record.drawableName != null) {
            // valueOf throws IllegalArgumentException when the stored name is no longer a
            // constant.
            method.setPaymentMethodDrawable(PaymentMethod.PaymentMethodDrawable.valueOf(record.drawableName));
        }
        // Args are always created, even for a record saved without them, so readers get a non-null
        // args object whose balance or bank card may be null.
        PaymentMethodArgs args = new PaymentMethodArgs();
        args.setBalance(record.balance);
        args.setBankcard(record.bankcard);
        method.setPaymentMethodArgs(args);
        return method;
    }
}
