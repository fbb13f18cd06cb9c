/*
 * A ButterKnife debouncing click listener that holds the delivery fragment's generated binding and
 * the fragment itself. doClick ignores the clicked view and the binding, and calls only
 * DeliveryFragment.fabIntercom, with no arguments.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.fragment.shipping.DeliveryFragment;
import com.rennoren.client.presentation.home.fragment.shipping.DeliveryFragment_ViewBinding;

/**
 * Help button: opens the chat.
 */
public class IntercomClickListener extends DebouncingOnClickListener {
    public final DeliveryFragment_ViewBinding binding;
    public final DeliveryFragment fragment;

    public IntercomClickListener(DeliveryFragment_ViewBinding binding, DeliveryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.fabIntercom();
    }
}
