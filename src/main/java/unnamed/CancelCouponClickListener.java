/*
 * Debounced listener for the coupon dialog's cancel button; each click that passes the base
 * class's debounce calls DialogAddCoupon.btCancel() on the dialog given at construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.payment_method.DialogAddCoupon;
import com.rennoren.client.presentation.payment_method.DialogAddCoupon_ViewBinding;

/**
 * Forwards every click to the coupon dialog's cancel handler.
 */
public class CancelCouponClickListener extends DebouncingOnClickListener {
    public final DialogAddCoupon_ViewBinding binding;
    public final DialogAddCoupon target;

    public CancelCouponClickListener(DialogAddCoupon_ViewBinding binding, DialogAddCoupon target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored; the dialog handles the cancel itself.
        target.btCancel();
    }
}
