/*
 * Serves two screens with one class. The constructor chosen fixes which activity is stored in
 * target, and onCheckedChanged picks which btContact to call by testing target's runtime type.
 * Each change of the checked state, not only a tap, is passed on with the new value.
 */
package unnamed;

import android.widget.CompoundButton;

import com.rennoren.client.presentation.search_address.SearchAddressActivity;
import com.rennoren.client.presentation.search_address.SearchAddressActivity_ViewBinding;
import com.rennoren.client.presentation.search_address.favorite_addresses.new_address.AddNewAddressActivity;
import com.rennoren.client.presentation.search_address.favorite_addresses.new_address.AddNewAddressActivity_ViewBinding;

/**
 * "Use my data" toggle of the search address screens: passes the new state to btContact. One
 * constructor per binding.
 */
public class ContactCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Object binding;
    public final Object target;

    public ContactCheckedListener(AddNewAddressActivity_ViewBinding binding, AddNewAddressActivity target) {
        this.binding = binding;
        this.target = target;
    }

    public ContactCheckedListener(SearchAddressActivity_ViewBinding binding, SearchAddressActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Anything that is not an AddNewAddressActivity is cast to SearchAddressActivity. The two
        // constructors admit only these types, so the else branch is the SearchAddressActivity
        // case.
        if (target instanceof AddNewAddressActivity) {
            ((AddNewAddressActivity) target).btContact(isChecked);
        } else {
            ((SearchAddressActivity) target).btContact(isChecked);
        }
    }
}
