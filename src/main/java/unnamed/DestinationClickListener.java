/*
 * Forwards a click on the destination card to the fragment's onClickRlPickupDestination. Because
 * the listener extends the debouncing base class, a second tap that arrives before clicks are
 * enabled again is dropped, so the handler runs once per quick double tap.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.fragment.shipping.DeliveryFragment;
import com.rennoren.client.presentation.home.fragment.shipping.DeliveryFragment_ViewBinding;

/**
 * Destination card: opens the destination search, or the list when there are several destinations.
 */
public class DestinationClickListener extends DebouncingOnClickListener {
    public final DeliveryFragment_ViewBinding binding;
    public final DeliveryFragment fragment;

    public DestinationClickListener(DeliveryFragment_ViewBinding binding, DeliveryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickRlPickupDestination();
    }
}
