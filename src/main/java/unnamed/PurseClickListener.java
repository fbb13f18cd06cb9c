/*
 * Turns a click on the payment screen's purse row into a call to PaymentMethodsActivity.ctlPurse.
 * The debouncing base class drops a click that arrives before clicks are re-enabled.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.payment_method.PaymentMethodsActivity;
import com.rennoren.client.presentation.payment_method.PaymentMethodsActivity_ViewBinding;

/**
 * Forwards every click to the payment screen's purse row handler.
 */
public class PurseClickListener extends DebouncingOnClickListener {
    public final PaymentMethodsActivity_ViewBinding binding;
    public final PaymentMethodsActivity target;

    public PurseClickListener(PaymentMethodsActivity_ViewBinding binding, PaymentMethodsActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Runs on the main thread, once for each click the base class lets through.
        target.ctlPurse();
    }
}
