/*
 * A ButterKnife debouncing click listener bound to the delivery address screen. It stores that
 * screen's generated binding and the activity, and doClick calls
 * DeliveryAddressActivity.fabLocation, ignoring the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.search_address_store.DeliveryAddressActivity;
import com.rennoren.client.presentation.home.search_address_store.DeliveryAddressActivity_ViewBinding;

/**
 * Forwards every click to the address screen's my-location button handler.
 */
public class LocationClickListener extends DebouncingOnClickListener {
    public final DeliveryAddressActivity_ViewBinding binding;
    public final DeliveryAddressActivity target;

    public LocationClickListener(DeliveryAddressActivity_ViewBinding binding, DeliveryAddressActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // No argument is passed, so the handler cannot tell which view was tapped.
        target.fabLocation();
    }
}
