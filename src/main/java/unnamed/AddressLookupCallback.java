package unnamed;

import android.location.Address;

import com.rennoren.client.presentation.home.fragment.shipping.DeliveryFragment;

/**
 * Hands the address found under the pin to the delivery tab, which can then confirm it; the
 * loading state ends either way.
 */
public class AddressLookupCallback implements AddressResolver.MapMarkerListener {
    public final DeliveryFragment fragment;

    public AddressLookupCallback(DeliveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAddressResolved(Address address) {
        DeliveryFragment.setSelectedAddress(fragment, address);
        DeliveryFragment.showLoading(fragment, false);
    }

    @Override
    public void showMessage(String message) {
        DeliveryFragment.showLoading(fragment, false);
    }
}
