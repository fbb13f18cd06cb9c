/*
 * One debounced click listener class serves the cancel controls of three address screens. Each
 * constructor takes a generated view binding with its target and binds the matching cancel method
 * into a Runnable. doClick then runs that Runnable, so the click path is the same whichever screen
 * built the listener.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.search_address_store.DeliveryAddressActivity;
import com.rennoren.client.presentation.home.search_address_store.DeliveryAddressActivity_ViewBinding;
import com.rennoren.client.presentation.search_address.SearchAddressActivity;
import com.rennoren.client.presentation.search_address.SearchAddressActivity_ViewBinding;
import com.rennoren.client.presentation.search_address.favorite_addresses.dialog.DialogOtherAddress;
import com.rennoren.client.presentation.search_address.favorite_addresses.dialog.DialogOtherAddress_ViewBinding;

/**
 * Cancel buttons of the address screens: the search screens leave the selected address, the dialog
 * closes without a label. One constructor per binding.
 */
public class CancelAddressClickListener extends DebouncingOnClickListener {
    public final Object binding;
    /**
     * Set once per constructor: ivCancelAddress for the two search screens, btCancel for the
     * other-address dialog.
     */
    public final Runnable action;

    public CancelAddressClickListener(DeliveryAddressActivity_ViewBinding binding, DeliveryAddressActivity target) {
        this.binding = binding;
        // A bound method reference evaluates target when it is created, so a null target throws
        // NullPointerException here at construction, not later at click time.
        this.action = target::ivCancelAddress;
    }

    public CancelAddressClickListener(SearchAddressActivity_ViewBinding binding, SearchAddressActivity target) {
        this.binding = binding;
        this.action = target::ivCancelAddress;
    }

    public CancelAddressClickListener(DialogOtherAddress_ViewBinding binding, DialogOtherAddress target) {
        this.binding = binding;
        this.action = target::btCancel;
    }

    @Override
    public void doClick(View view) {
        // Runs whichever cancel method the constructor chose; the clicked view plays no part.
        action.run();
    }
}
