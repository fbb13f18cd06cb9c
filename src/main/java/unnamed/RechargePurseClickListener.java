/*
 * A click handler that forwards each click accepted by Butter Knife's debouncing base class to the
 * payment methods activity's recharge action.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.payment_method.PaymentMethodsActivity;
import com.rennoren.client.presentation.payment_method.PaymentMethodsActivity_ViewBinding;

public class RechargePurseClickListener extends DebouncingOnClickListener {

    public final PaymentMethodsActivity_ViewBinding binding;
    public final PaymentMethodsActivity activity;

    public RechargePurseClickListener(PaymentMethodsActivity_ViewBinding binding, PaymentMethodsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored, because onClickRechargePurse takes no arguments.
        activity.onClickRechargePurse();
    }
}
