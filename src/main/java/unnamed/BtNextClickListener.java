/*
 * Debounced Butter Knife listener for the order details Next button. Clicks too close to the
 * previous one are dropped by the base class, and each accepted click calls btNext() on the
 * fragment, with the clicked view ignored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.create_order.fragment.OrderDetailsFragment;
import com.rennoren.client.presentation.create_order.fragment.OrderDetailsFragment_ViewBinding;

/**
 * Next button: validates the order details and hands them to the order screen.
 */
public class BtNextClickListener extends DebouncingOnClickListener {
    public final OrderDetailsFragment_ViewBinding binding;
    public final OrderDetailsFragment fragment;

    public BtNextClickListener(OrderDetailsFragment_ViewBinding binding, OrderDetailsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.btNext();
    }
}
