/*
 * Forwards a debounced tap on the checkout screen's order button to the activity's btOrder
 * handler. The stored view binding is not used on click.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.checkout.CheckoutActivity;
import com.rennoren.client.presentation.checkout.CheckoutActivity_ViewBinding;

public class CheckoutOrderClickListener extends DebouncingOnClickListener {

    public final CheckoutActivity_ViewBinding binding;
    public final CheckoutActivity activity;

    public CheckoutOrderClickListener(CheckoutActivity_ViewBinding binding, CheckoutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.btOrder();
    }
}
