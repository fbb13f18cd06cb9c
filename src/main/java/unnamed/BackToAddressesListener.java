/*
 * Butter Knife listener for the new address screen's back arrow. Rapid repeat clicks are dropped
 * by the base class, and each accepted click calls ivBack() on the activity captured at
 * construction, ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.search_address.favorite_addresses.new_address.AddNewAddressActivity;
import com.rennoren.client.presentation.search_address.favorite_addresses.new_address.AddNewAddressActivity_ViewBinding;

/**
 * Forwards every click to the new address screen's back handler.
 */
public class BackToAddressesListener extends DebouncingOnClickListener {
    public final AddNewAddressActivity_ViewBinding binding;
    public final AddNewAddressActivity target;

    public BackToAddressesListener(AddNewAddressActivity_ViewBinding binding, AddNewAddressActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.ivBack();
    }
}
