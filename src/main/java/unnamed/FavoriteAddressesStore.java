package unnamed;

import com.rennoren.client.data.entity.FavoriteAddressesRetrofitEntity;

/**
 * The search address screens' source of saved favorites and of the user's contact data.
 */
public interface FavoriteAddressesStore {
    void attachView(SearchAddressView view);

    void detachView();

    void fetchFavoriteAddresses();

    /**
     * Null until the favorites have been fetched.
     */
    FavoriteAddressesRetrofitEntity getFavoriteAddresses();

    void loadUserContact();

    void addFavoriteAddress(String latitude, String longitude, String person, String phone, String apartment,
                            String reference, String alias, String fullAddress);
}
