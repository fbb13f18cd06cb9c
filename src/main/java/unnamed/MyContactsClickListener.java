/*
 * Sends clicks on the my-contacts button of either of two address screens to that screen's
 * btMyContacts. Each constructor binds its own screen's method into a Runnable, so doClick needs
 * no type check.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.search_address_store.DeliveryAddressActivity;
import com.rennoren.client.presentation.home.search_address_store.DeliveryAddressActivity_ViewBinding;
import com.rennoren.client.presentation.search_address.SearchAddressActivity;
import com.rennoren.client.presentation.search_address.SearchAddressActivity_ViewBinding;

/**
 * Opens the contact picker of the address screen (after asking for READ_CONTACTS). One constructor
 * per binding.
 */
public class MyContactsClickListener extends DebouncingOnClickListener {
    /**
     * Typed as Object because it holds either of the two binding classes.
     */
    public final Object binding;
    public final Runnable action;

    public MyContactsClickListener(DeliveryAddressActivity_ViewBinding binding, DeliveryAddressActivity target) {
        this.binding = binding;
        this.action = target::btMyContacts;
    }

    public MyContactsClickListener(SearchAddressActivity_ViewBinding binding, SearchAddressActivity target) {
        this.binding = binding;
        this.action = target::btMyContacts;
    }

    @Override
    public void doClick(View view) {
        // Runs whichever screen's method the constructor bound.
        action.run();
    }
}
