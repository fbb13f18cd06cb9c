/*
 * Click listener that hands each click to AddNewAddressActivity.validateFields, after Butter
 * Knife's debouncing has dropped closely repeated clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.search_address.favorite_addresses.new_address.AddNewAddressActivity;
import com.rennoren.client.presentation.search_address.favorite_addresses.new_address.AddNewAddressActivity_ViewBinding;

/**
 * Every click validates the new address form, passing the clicked view along.
 */
public class ValidateClickListener extends DebouncingOnClickListener {
    public final AddNewAddressActivity_ViewBinding binding;
    public final AddNewAddressActivity target;

    public ValidateClickListener(AddNewAddressActivity_ViewBinding binding, AddNewAddressActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Unlike the other forwarding listeners, this one passes the clicked view on, so the
        // target can tell which view was pressed.
        target.validateFields(view);
    }
}
