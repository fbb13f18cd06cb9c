/*
 * The screen calls attachView first. Results then reach it in two ways: this class's own requests
 * answer through anonymous callbacks, and the parent's profile and favorite saving answer through
 * the overridden hooks at the end. Every path checks addressView, so answers that arrive after
 * detachView are dropped. setAliases must run before addFavorite for the duplicate name check to
 * see the existing favorites.
 */
package unnamed;

import android.location.Address;

import com.google.android.libraries.places.compat.Place;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.FavoriteAddressEntity;
import com.rennoren.client.data.entity.FavoriteAddressesRetrofitEntity;
import com.rennoren.client.data.network.user.UserRestDataSource;
import com.rennoren.client.data.network.user.model.User;

import java.util.ArrayList;

/**
 * AddressPresenter for the delivery address screen: it saves favorites and loads the user as its
 * parent does, reporting to an AddressView, and also lists the saved favorites, edits a favorite
 * and turns a map point or a place into a destination.
 */
public class DeliveryAddressPresenter extends AddressPresenter {
    /**
     * Every result goes through this field and is dropped while it is null, before attachView or
     * after detachView.
     */
    public AddressView addressView;
    public UserDataSource dataSource = new UserRestDataSource();
    public FavoriteAddressesRetrofitEntity savedAddresses;
    /**
     * Aliases of the favorites the user already has; a new favorite may not reuse one.
     */
    public ArrayList<String> aliases = new ArrayList<>();

    public void attachView(AddressView view) {
        this.addressView = view;
    }

    public void detachView() {
        this.addressView = null;
    }

    public void setAliases(ArrayList<String> aliases) {
        // A null list becomes an empty one, so the loop in addFavorite can always iterate.
        this.aliases = aliases == null ? new ArrayList<>() : aliases;
    }

    /**
     * First page of the favorites, kept for getSavedAddresses.
     */
    public void loadFavorites() {
        // Asks for page 1 only. The final argument is the page number.
        dataSource.getFavoriteAddress(new UserDataSource.FavoriteAddressCallback() {
            @Override
            public void onSuccess(FavoriteAddressesRetrofitEntity favorites) {
                savedAddresses = favorites;
                // The whole answer is stored even when it has no results; the view is shown the
                // list only when there is one.
                if (addressView != null && favorites.getResults() != null) addressView.showFavorites(favorites.getResults());
            }

            @Override
            public void onError(String message) {
                if (addressView != null) addressView.showError(message);
            }
        }, 1);
    }

    /**
     * Null until loadFavorites has answered.
     */
    public FavoriteAddressesRetrofitEntity getSavedAddresses() {
        return savedAddresses;
    }

    public void loadUser() {
        loadProfile();
    }

    /**
     * A reverse-geocoded point as a destination; both names are the first address line, and the
     * contact fields start empty.
     */
    public DestinationEntity toDestination(Address address) {
        // The second argument is "latitude,longitude", built by string concatenation; for example
        // 4.6 and -74.08 give "4.6,-74.08".
        DestinationEntity destination = new DestinationEntity("", address.getLatitude() + "," + address.getLongitude());
        // An address with no first line gives empty names rather than null.
        String line = address.getAddressLine(0) == null ? "" : address.getAddressLine(0);
        destination.setName(line);
        destination.setNameDestination(line);
        destination.setContactPerson("");
        destination.setPhone("");
        destination.setInterior("");
        destination.setSpecialInstructions("");
        return destination;
    }

    /**
     * The destination from the map (selected), else from the chosen place, with the contact
     * fields of the form.
     */
    public void saveDestination(DestinationEntity selected, Place place, String person, String phone,
                                String reference, String apartment, boolean addressTypeChecked) {
        DestinationEntity destination = selected;
        // The place is read only when no map destination was selected, so place must be non-null
        // in that case.
        if (destination == null) {
            destination = new DestinationEntity("", place.getLatLng().latitude + "," + place.getLatLng().longitude);
            destination.setName(String.valueOf(place.getName()));
            destination.setNameDestination(String.valueOf(place.getAddress()));
        }
        // The form fields are set on whichever object was chosen, so a selected destination is
        // changed in place.
        destination.setContactPerson(person);
        destination.setPhone(phone);
        destination.setSpecialInstructions(reference);
        destination.setInterior(apartment);
        destination.setFavorite(addressTypeChecked);
        if (addressView != null) addressView.onDestinationReady(destination);
    }

    public void addFavorite(String latitude, String longitude, String person, String phone, String apartment,
                            String reference, String alias, String fullAddress) {
        // The match ignores case, so "Casa" blocks "casa". Null entries are skipped, and a null
        // alias matches nothing because equalsIgnoreCase(null) returns false.
        for (String used : aliases) {
            if (used != null && used.equalsIgnoreCase(alias)) {
                if (addressView != null) addressView.onFavoriteError("Ya tienes una dirección con este nombre.");
                return;
            }
        }
        // Inherited from AddressPresenter. Its outcome comes back through onDestinationSelected or
        // onAddressChanged.
        saveFavoriteAddress(latitude, longitude, person, phone, apartment, reference, alias, fullAddress);
    }

    public void updateFavorite(FavoriteAddressEntity favorite, String person, String phone, String apartment,
                               String reference, String alias) {
        // The edits are written to the caller's object before the request is sent, so the object
        // keeps them whatever the server answers.
        favorite.setPerson(person);
        favorite.setPhone(phone);
        favorite.setInterior(apartment);
        favorite.setSpecialInstructions(reference);
        favorite.setAlias(alias);
        dataSource.editFavoriteAddress(favorite, new UserDataSource.EditFavoriteAddressCallback() {
            @Override
            public void onSuccess(FavoriteAddressEntity saved) {
                // The server's copy is turned into a destination and reported through the same
                // view method as a newly saved favorite.
                if (addressView != null) addressView.onFavoriteAdded(FavoriteAddressInteractor.toDestination(saved));
            }

            @Override
            public void onError(String message) {
                if (addressView != null) addressView.onRequestError(message);
            }
        });
    }

    @Override
    public void onDestinationSelected(DestinationEntity destination) {
        // The parent's success hook reaches the view as a newly added favorite.
        if (addressView != null) addressView.onFavoriteAdded(destination);
    }

    @Override
    public void onAddressChanged(String message) {
        // The parent's failure message is shown as a favorite error, the same way as a duplicate
        // alias.
        if (addressView != null) addressView.onFavoriteError(message);
    }

    @Override
    public void onUserLoaded(User user) {
        // This is where the answer to loadUser arrives.
        if (addressView != null) addressView.showUser(user);
    }

    @Override
    public void onMessage(String message) {
        if (addressView != null) addressView.showError(message);
    }
}
