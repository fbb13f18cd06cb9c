/*
 * Search address presenter. Saving a favorite and loading the user run through the parent's
 * methods; the parent's result hooks are overridden here to report to a SearchAddressView when one
 * is attached. Favorites are fetched one page at a time, and the last successful page is kept for
 * getFavoriteAddresses.
 */
package unnamed;

import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.FavoriteAddressesRetrofitEntity;
import com.rennoren.client.data.network.user.UserRestDataSource;
import com.rennoren.client.data.network.user.model.User;

/**
 * AddressPresenter for the search address screen: it saves favorites and loads the user as its
 * parent does, reporting to a SearchAddressView, and keeps the first page of saved favorites.
 */
public class SearchAddressPresenter extends AddressPresenter implements FavoriteAddressesStore {
    /**
     * The only view this class reports to; detachView clears this field and nothing else.
     */
    public SearchAddressView searchView;
    public UserDataSource dataSource = new UserRestDataSource();
    /**
     * Null until the first successful fetch; a failed fetch leaves the previous value in place.
     */
    public FavoriteAddressesRetrofitEntity favoriteAddresses;

    @Override
    public void attachView(SearchAddressView view) {
        this.searchView = view;
    }

    @Override
    public void detachView() {
        this.searchView = null;
    }

    @Override
    public void fetchFavoriteAddresses() {
        // Always requests page 1, so favorites beyond the first page are never loaded here.
        dataSource.getFavoriteAddress(new UserDataSource.FavoriteAddressCallback() {
            @Override
            public void onSuccess(FavoriteAddressesRetrofitEntity favorites) {
                // Stored even when the results list is null or no view is attached, so
                // getFavoriteAddresses still returns the entity.
                favoriteAddresses = favorites;
                // A null results list is not passed to the view; the view then gets no call at
                // all.
                if (searchView != null && favorites.getResults() != null) searchView.onFavoritesLoaded(favorites.getResults());
            }

            @Override
            public void onError(String message) {
                if (searchView != null) searchView.showSnackbar(message);
            }
        }, 1);
    }

    /**
     * Returns the cached entity without fetching; callers see null before fetchFavoriteAddresses
     * has succeeded once.
     */
    @Override
    public FavoriteAddressesRetrofitEntity getFavoriteAddresses() {
        return favoriteAddresses;
    }

    /**
     * Delegates to the inherited loadProfile; the user arrives later through onUserLoaded.
     */
    @Override
    public void loadUserContact() {
        loadProfile();
    }

    /**
     * Delegates to the inherited saveFavoriteAddress with the arguments in the same order.
     */
    @Override
    public void addFavoriteAddress(String latitude, String longitude, String person, String phone, String apartment,
                                   String reference, String alias, String fullAddress) {
        saveFavoriteAddress(latitude, longitude, person, phone, apartment, reference, alias, fullAddress);
    }

    /**
     * Reports the selected destination to the view as a newly added favorite.
     */
    @Override
    public void onDestinationSelected(DestinationEntity destination) {
        if (searchView != null) searchView.onFavoriteAdded(destination);
    }

    /**
     * The message is shown through the view's failure method, onRequestFailed.
     */
    @Override
    public void onAddressChanged(String message) {
        if (searchView != null) searchView.onRequestFailed(message);
    }

    @Override
    public void onUserLoaded(User user) {
        if (searchView != null) searchView.fillUserContact(user);
    }

    @Override
    public void onMessage(String message) {
        if (searchView != null) searchView.showInfo(message);
    }
}
