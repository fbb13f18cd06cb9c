/*
 * Unlike the click listeners, this one is not debounced. Every change of the checked state,
 * whether from a tap or from code calling setChecked, reaches DeliveryAddressActivity.btContact
 * with the state after the change.
 */
package unnamed;

import android.widget.CompoundButton;

import com.rennoren.client.presentation.home.search_address_store.DeliveryAddressActivity;
import com.rennoren.client.presentation.home.search_address_store.DeliveryAddressActivity_ViewBinding;

/**
 * "Use my data" toggle of the delivery address screen: passes the new state to btContact.
 */
public class ContactCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final DeliveryAddressActivity_ViewBinding binding;
    public final DeliveryAddressActivity target;

    public ContactCheckedChangeListener(DeliveryAddressActivity_ViewBinding binding, DeliveryAddressActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.btContact(isChecked);
    }
}
