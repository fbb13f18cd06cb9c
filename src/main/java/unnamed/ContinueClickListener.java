/*
 * Shares one listener class among three screens. Each constructor picks the target's method and
 * stores it as a Runnable, so doClick runs it without knowing which screen it serves. binding is
 * typed Object because it may hold any of the three binding types.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.fragment.shipping.multi_destination.MoreDestinationsFragment;
import com.rennoren.client.presentation.home.fragment.shipping.multi_destination.MoreDestinationsFragment_ViewBinding;
import com.rennoren.client.presentation.home.search_address_store.DeliveryAddressActivity;
import com.rennoren.client.presentation.home.search_address_store.DeliveryAddressActivity_ViewBinding;
import com.rennoren.client.presentation.payment_method.PaymentMethodsActivity;
import com.rennoren.client.presentation.payment_method.PaymentMethodsActivity_ViewBinding;

/**
 * Continue button of three screens: the address screen validates its form, the other two run
 * btContinue(). One constructor per binding.
 */
public class ContinueClickListener extends DebouncingOnClickListener {
    public final Object binding;
    public final Runnable action;

    public ContinueClickListener(DeliveryAddressActivity_ViewBinding binding, DeliveryAddressActivity target) {
        this.binding = binding;
        // The method reference is bound at construction, so a null target fails here with a
        // NullPointerException, not when the button is clicked.
        this.action = target::validateFields;
    }

    public ContinueClickListener(MoreDestinationsFragment_ViewBinding binding, MoreDestinationsFragment target) {
        this.binding = binding;
        this.action = target::btContinue;
    }

    public ContinueClickListener(PaymentMethodsActivity_ViewBinding binding, PaymentMethodsActivity target) {
        this.binding = binding;
        this.action = target::btContinue;
    }

    @Override
    public void doClick(View view) {
        // A View click arrives on the main thread, so the action may touch views directly.
        action.run();
    }
}
