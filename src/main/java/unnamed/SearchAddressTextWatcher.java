package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.rennoren.client.presentation.home.search_address_store.DeliveryAddressActivity;
import com.rennoren.client.presentation.search_address.base.SearchAddress;

/**
 * Follows the typed address query: a non-empty query becomes the row that searches it, an empty
 * one brings the saved favorites back. Works for the search address screens and, in its typed
 * search mode, for the delivery address screen.
 */
public class SearchAddressTextWatcher implements TextWatcher {
    public final SearchAddress searchAddress;
    public final DeliveryAddressActivity deliveryActivity;

    public SearchAddressTextWatcher(SearchAddress searchAddress) {
        this.searchAddress = searchAddress;
        this.deliveryActivity = null;
    }

    public SearchAddressTextWatcher(DeliveryAddressActivity deliveryActivity) {
        this.searchAddress = null;
        this.deliveryActivity = deliveryActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        if (searchAddress != null) {
            searchAddress.query = text;
            if (text.trim().isEmpty()) {
                SearchAddress.getListener(searchAddress).onReset();
                searchAddress.loadFavorites();
            } else {
                SearchAddress.getListener(searchAddress).onSearch();
            }
        } else if (!DeliveryAddressActivity.isMapMode(deliveryActivity)) {
            deliveryActivity.searchQuery = text;
            if (text.trim().isEmpty()) {
                DeliveryAddressActivity.getAdapter(deliveryActivity).clearSuggestions();
                deliveryActivity.loadSavedResults();
            } else {
                DeliveryAddressActivity.getAdapter(deliveryActivity).updateQuery(text);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
