/*
 * Callbacks SearchAddressPresenter uses to report favorites, added destinations, failures, the
 * user's contact data and messages to the search address screen.
 */
package unnamed;

import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.FavoriteAddressEntity;
import com.rennoren.client.data.network.user.model.User;

import java.util.ArrayList;

/**
 * What SearchAddressPresenter reports to the search address screen.
 */
public interface SearchAddressView {
    /**
     * Gets the results of the first page only, never null.
     */
    void onFavoritesLoaded(ArrayList<FavoriteAddressEntity> addresses);

    void onFavoriteAdded(DestinationEntity destinationEntity);

    /**
     * Receives the message passed to the presenter's onAddressChanged.
     */
    void onRequestFailed(String error);

    void fillUserContact(User user);

    void showInfo(String message);

    void showSnackbar(String text);
}
