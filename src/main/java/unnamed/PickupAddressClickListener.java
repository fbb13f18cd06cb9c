/*
 * Forwards a click on the pickup address card to DeliveryFragment.onClickRlPickupAddress. The
 * debouncing base class filters rapid repeat clicks, so the search opens once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.fragment.shipping.DeliveryFragment;
import com.rennoren.client.presentation.home.fragment.shipping.DeliveryFragment_ViewBinding;

/**
 * Pickup card: opens the origin address search.
 */
public class PickupAddressClickListener extends DebouncingOnClickListener {
    public final DeliveryFragment_ViewBinding binding;
    public final DeliveryFragment fragment;

    public PickupAddressClickListener(DeliveryFragment_ViewBinding binding, DeliveryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored because the handler takes no arguments.
        fragment.onClickRlPickupAddress();
    }
}
