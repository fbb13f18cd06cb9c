/*
 * Sends a favorite address to the user data source. On success it turns the address returned by
 * the server into a DestinationEntity for the callback; on failure the message goes to
 * onAddressChanged. The dataSource field is public and not final, so it can be replaced before a
 * save starts. toDestination is static and can be used without an instance.
 */
package unnamed;

import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.FavoriteAddressEntity;
import com.rennoren.client.data.network.user.UserRestDataSource;

/**
 * Saves a favorite address (POST client/favorite_address/) and reports it as a destination.
 */
public class FavoriteAddressInteractor {
    public final FavoriteAddressContract.Callback callback;
    public UserDataSource dataSource = new UserRestDataSource();

    public FavoriteAddressInteractor(FavoriteAddressContract.Callback callback) {
        this.callback = callback;
    }

    public void saveFavoriteAddress(FavoriteAddressEntity favoriteAddress) {
        dataSource.addFavoriteAddress(new UserDataSource.AddFavoriteAddressCallback() {
            @Override
            public void onSuccess(FavoriteAddressEntity saved) {
                // The returned address is converted, not the argument, so any values the server
                // filled in are passed on.
                callback.onDestinationSelected(toDestination(saved));
            }

            @Override
            public void onError(String message) {
                callback.onAddressChanged(message);
            }
        }, favoriteAddress);
    }

    /**
     * A favorite as a destination: the alias is its name, the address its description, and the
     * contact fields are copied.
     */
    public static DestinationEntity toDestination(FavoriteAddressEntity favorite) {
        // The constructor gets an empty name, which setName then replaces with the alias. id and
        // code are not copied, so they keep whatever the constructor left.
        DestinationEntity destination = new DestinationEntity("", favorite.getLatlon());
        destination.setName(favorite.getAlias());
        destination.setNameDestination(favorite.getAddress());
        destination.setContactPerson(favorite.getPerson());
        destination.setPhone(favorite.getPhone());
        destination.setInterior(favorite.getInterior());
        destination.setSpecialInstructions(favorite.getSpecialInstructions());
        destination.setFavorite(true);
        return destination;
    }
}
