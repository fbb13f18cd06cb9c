package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.payment_method.DialogAddCoupon;
import com.rennoren.client.presentation.payment_method.DialogAddCoupon_ViewBinding;
import com.rennoren.client.presentation.payment_method.PaymentMethodsActivity;
import com.rennoren.client.presentation.payment_method.PaymentMethodsActivity_ViewBinding;

/**
 * Coupon entry: on the payment screen it opens the coupon dialog, in the dialog it submits the
 * code. One constructor per binding.
 */
public class AddCouponClickListener extends DebouncingOnClickListener {
    public final Object binding;
    public final Runnable action;

    public AddCouponClickListener(DialogAddCoupon_ViewBinding binding, DialogAddCoupon target) {
        this.binding = binding;
        this.action = target::btAdd;
    }

    public AddCouponClickListener(PaymentMethodsActivity_ViewBinding binding, PaymentMethodsActivity target) {
        this.binding = binding;
        this.action = target::tvAddCoupon;
    }

    @Override
    public void doClick(View view) {
        action.run();
    }
}
