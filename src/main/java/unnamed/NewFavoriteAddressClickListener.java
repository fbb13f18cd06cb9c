/*
 * Holds the favorite-address list screen and its binding. Each click the debouncing base class
 * lets through reaches doClick, which calls the screen's handler without passing the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.search_address.favorite_addresses.list_addresses.FavoriteAddressesActivity;
import com.rennoren.client.presentation.search_address.favorite_addresses.list_addresses.FavoriteAddressesActivity_ViewBinding;

/**
 * Forwards every click to the favorite list's new-address handler.
 */
public class NewFavoriteAddressClickListener extends DebouncingOnClickListener {
    public final FavoriteAddressesActivity_ViewBinding binding;
    public final FavoriteAddressesActivity target;

    public NewFavoriteAddressClickListener(FavoriteAddressesActivity_ViewBinding binding, FavoriteAddressesActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The handler takes no argument, so the same listener works for whichever view it is set
        // on.
        target.btnNewFavoriteAddress();
    }
}
