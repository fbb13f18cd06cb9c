/*
 * Debounced click listener for the search-on-map row, shared by three address screens. Each
 * constructor binds the matching screen's llSearchInMap method to a Runnable, so doClick needs no
 * type check on which screen it serves.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.search_address.favorite_addresses.new_address.AddNewAddressActivity;
import com.rennoren.client.presentation.search_address.favorite_addresses.new_address.AddNewAddressActivity_ViewBinding;
import com.rennoren.client.presentation.home.search_address_store.DeliveryAddressActivity;
import com.rennoren.client.presentation.home.search_address_store.DeliveryAddressActivity_ViewBinding;
import com.rennoren.client.presentation.search_address.SearchAddressActivity;
import com.rennoren.client.presentation.search_address.SearchAddressActivity_ViewBinding;

/**
 * "Search on the map" row of the address screens. One constructor per binding.
 */
public class SearchInMapClickListener extends DebouncingOnClickListener {
    /**
     * Typed as Object because the three constructors take unrelated binding types; it is only
     * stored.
     */
    public final Object binding;
    /**
     * Method reference bound to the target at construction; the target is reached only through it.
     */
    public final Runnable action;

    /**
     * Builds the listener for AddNewAddressActivity.
     */
    public SearchInMapClickListener(AddNewAddressActivity_ViewBinding binding, AddNewAddressActivity target) {
        this.binding = binding;
        this.action = target::llSearchInMap;
    }

    /**
     * Builds the listener for DeliveryAddressActivity.
     */
    public SearchInMapClickListener(DeliveryAddressActivity_ViewBinding binding, DeliveryAddressActivity target) {
        this.binding = binding;
        this.action = target::llSearchInMap;
    }

    /**
     * Builds the listener for SearchAddressActivity.
     */
    public SearchInMapClickListener(SearchAddressActivity_ViewBinding binding, SearchAddressActivity target) {
        this.binding = binding;
        this.action = target::llSearchInMap;
    }

    @Override
    public void doClick(View view) {
        // Runs whichever llSearchInMap was bound, ignoring the clicked view.
        action.run();
    }
}
