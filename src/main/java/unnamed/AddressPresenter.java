/*
 * Sits between an address screen and two interactors: saveFavoriteAddress and loadProfile send
 * requests out, and replies come back through the callback methods. Each callback passes its
 * argument unchanged to the view. Both interactors are created with this presenter as their
 * callback, so they report here rather than to the view.
 */
package unnamed;

import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.FavoriteAddressEntity;
import com.rennoren.client.data.network.user.model.User;

public class AddressPresenter implements AddressContract, FavoriteAddressContract.Callback, ProfileContract.Callback {


    /**
     * Starts out null, so setView has to be called before any callback arrives, otherwise the
     * forwarding methods throw a NullPointerException.
     */
    public RouteCallbacks view;
    public FavoriteAddressInteractor favoriteInteractor = new FavoriteAddressInteractor(this);
    public ProfileInteractor profileInteractor = new ProfileInteractor(this);

    public void setView(RouteCallbacks view) {
        this.view = view;
    }

    @Override
    public void onAddressChanged(String msg) {
        view.onAddressChanged(msg);
    }

    public void saveFavoriteAddress(String latitude, String longitude, String person, String phone, String interior, String sInstructions, String alias, String fullAddress) {

        // Latitude and longitude are stored as one pair through setLatlon, and the finished entity
        // is then handed to the favorites interactor.
        FavoriteAddressEntity favoriteAddressEntity = new FavoriteAddressEntity();
        favoriteAddressEntity.setLatlon(latitude, longitude);
        favoriteAddressEntity.setPerson(person);
        favoriteAddressEntity.setPhone(phone);
        favoriteAddressEntity.setInterior(interior);
        favoriteAddressEntity.setSpecialInstructions(sInstructions);
        favoriteAddressEntity.setAlias(alias);
        favoriteAddressEntity.setAddress(fullAddress);

        favoriteInteractor.saveFavoriteAddress(favoriteAddressEntity);

    }

    public void loadProfile() {
        profileInteractor.loadProfile();
    }

    @Override
    public void onDestinationSelected(DestinationEntity destination) {
        view.onDestinationSelected(destination);
    }

    @Override
    public void onUserLoaded(User user) {
        view.onUserLoaded(user);
    }

    @Override
    public void onMessage(String msg) {
        view.onMessage(msg);
    }
}
