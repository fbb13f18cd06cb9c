/*
 * Errors arrive through three separate methods (general, favorite and request). Results arrive as
 * the favorite list, the user, a text message, or a destination once a favorite was added or the
 * destination is ready.
 */
package unnamed;

import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.FavoriteAddressEntity;
import com.rennoren.client.data.network.user.model.User;

import java.util.ArrayList;

/**
 * What DeliveryAddressPresenter reports to the delivery address screen.
 */
public interface AddressView {
    void showError(String msg);

    void onFavoriteError(String msg);

    void onRequestError(String msg);

    void showFavorites(ArrayList<FavoriteAddressEntity> addressList);

    void onFavoriteAdded(DestinationEntity destination);

    void showUser(User user);

    void showMessage(String msg);

    void onDestinationReady(DestinationEntity destination);
}
