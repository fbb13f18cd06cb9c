package unnamed;

import com.google.android.libraries.places.compat.AutocompletePrediction;
import com.google.android.libraries.places.compat.AutocompletePredictionBufferResponse;
import com.rennoren.client.data.entity.FavoriteAddressEntity;

import java.util.ArrayList;

/**
 * One row of the address lists: a saved favorite, an autocomplete prediction, or the row that
 * searches the typed query ("loading"). The primary text is the row's name, the secondary text
 * its description.
 */
public class AddressItem {
    public static final String TYPE_FAVORITE = "favorite";
    public static final String TYPE_PREDICTION = "prediction";
    public static final String TYPE_LOADING = "loading";
    public static final String TYPE_SEARCH_MAP = "searchMap";

    public String type;
    public String placeId;
    public String primaryText;
    public String secondaryText;
    public String latLon;
    public String contactPerson;
    public String phone;
    public String interior;
    public String specialInstructions;
    /**
     * True while the row's request runs; the row then shows its spinner.
     */
    public boolean loading = false;

    public AddressItem(String type, String primaryText, String secondaryText) {
        this.type = type;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Favorites as rows: the alias is the name, the address the description.
     */
    public static ArrayList<AddressItem> fromFavorites(ArrayList<FavoriteAddressEntity> favorites) {
        ArrayList<AddressItem> items = new ArrayList<>();
        if (favorites == null) return items;
        for (FavoriteAddressEntity favorite : favorites) {
            AddressItem item = new AddressItem(TYPE_FAVORITE, favorite.getAlias(), favorite.getAddress());
            item.latLon = favorite.getLatlon();
            item.contactPerson = favorite.getPerson();
            item.phone = favorite.getPhone();
            item.interior = favorite.getInterior();
            item.specialInstructions = favorite.getSpecialInstructions();
            items.add(item);
        }
        return items;
    }

    /**
     * Predictions as rows; only the place id is known until the place is fetched.
     */
    public static ArrayList<AddressItem> fromPredictions(AutocompletePredictionBufferResponse predictions) {
        ArrayList<AddressItem> items = new ArrayList<>();
        if (predictions == null) return items;
        for (int i = 0; i < predictions.getCount(); i++) {
            AutocompletePrediction prediction = predictions.get(i);
            AddressItem item = new AddressItem(TYPE_PREDICTION,
                    String.valueOf(prediction.getPrimaryText(null)),
                    String.valueOf(prediction.getSecondaryText(null)));
            item.placeId = prediction.getPlaceId();
            items.add(item);
        }
        return items;
    }

    public String getType() {
        return type;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getName() {
        return primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public String getDescription() {
        return secondaryText;
    }

    public String getAddress() {
        return secondaryText;
    }

    /**
     * "lat,lng"; set for favorites only.
     */
    public String getLatLon() {
        return latLon;
    }

    public String getLatLng() {
        return latLon;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getPhone() {
        return phone;
    }

    public String getInterior() {
        return interior;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
