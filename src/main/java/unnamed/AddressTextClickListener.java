/*
 * Butter Knife listener for the shown address. The base class debounces rapid clicks, and each
 * click that passes calls tvAddress() on the activity given at construction; the clicked view
 * itself is not read.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.search_address_store.DeliveryAddressActivity;
import com.rennoren.client.presentation.home.search_address_store.DeliveryAddressActivity_ViewBinding;

/**
 * Forwards every click on the shown address to the address screen's switch to typed search.
 */
public class AddressTextClickListener extends DebouncingOnClickListener {
    public final DeliveryAddressActivity_ViewBinding binding;
    public final DeliveryAddressActivity target;

    public AddressTextClickListener(DeliveryAddressActivity_ViewBinding binding, DeliveryAddressActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.tvAddress();
    }
}
