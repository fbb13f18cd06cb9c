/*
 * Base activity for address-search screens: a subclass supplies the layout, onCreate inflates it
 * and binds rvAddresses, etAddress, searchEmptyState and mainView, and the setup methods then wire
 * the field's search action, clear-on-touch and text watcher. Results from a Places autocomplete
 * query and from the favourite store both go out through one SearchResultListener. setListener
 * must therefore be called before any search, clear or favourites load, or those paths throw on a
 * null listener. On each path the list and the empty-state view are switched so that only one of
 * them is shown.
 */
package com.rennoren.client.presentation.search_address.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.compat.AutocompletePredictionBufferResponse;
import com.google.android.libraries.places.compat.Place;
import com.google.android.libraries.places.compat.Places;
import com.google.android.material.snackbar.Snackbar;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.FavoriteAddressesRetrofitEntity;

import java.util.ArrayList;
import java.util.Timer;

import unnamed.AddressItem;
import unnamed.FavoriteAddressesStore;
import unnamed.KeyboardUtils;
import unnamed.SearchAddressTextWatcher;

@SuppressLint("Registered")
public abstract class SearchAddress extends AppCompatActivity {
    public FavoriteAddressesStore favoriteAddresses;
    public SearchResultListener listener;
    /**
     * Replaced with a new Timer on every onStart; nothing in this class schedules work on it.
     */
    public Timer timer;
    /**
     * Text sent as the autocomplete query; it starts empty and is only read here, so other code
     * must update it before searchAddress runs.
     */
    public String query = "";
    public RecyclerView rvAddresses;
    public EditText etAddress;
    public View searchEmptyState;
    public View mainView;
    public Place place;
    public DestinationEntity destination;
    /**
     * Bounds used for the autocomplete query; stays null until restoreBounds receives a saved
     * state.
     */
    public LatLngBounds searchBounds;

    /**
     * restoreBounds uses this point as both corners of the fallback bounds when no saved bounds
     * exist.
     */
    public static final Double defaultLatitude = -12.046374;
    public static final Double defaultLongitude = -77.042793;

    /**
     * Static accessor for the listener; returns null until setListener has been called on that
     * instance.
     */
    public static SearchResultListener getListener(SearchAddress o) {
        return o.listener;
    }

    /**
     * Must name a layout that holds the four views the binding requires, since onCreate inflates
     * it and then binds.
     */
    public abstract int getLayoutId();

    public void searchAddress() {

        KeyboardUtils.hideKeyboard(getApplicationContext(), findViewById(android.R.id.content));

        // Starts an asynchronous prediction request for the current query within searchBounds; the
        // callbacks below run later, so this method returns before any result is shown.
        Task autocompletePredictions = Places.getGeoDataClient(this)
                .getAutocompletePredictions(query, searchBounds, 1,
                        null);
        autocompletePredictions.addOnCompleteListener((OnCompleteListener<Object>) result -> {
            if (result.isSuccessful()) {
                // A successful call with at least one prediction shows the list and hands the
                // converted items to the listener; a successful call with a count of zero shows
                // the empty state instead.
                if (result.getResult() == null || ((AutocompletePredictionBufferResponse) result.getResult()).getCount() != 0) {
                    searchEmptyState.setVisibility(View.GONE);
                    rvAddresses.setVisibility(View.VISIBLE);
                    listener.onResults(AddressItem.fromPredictions((AutocompletePredictionBufferResponse) result.getResult()));
                } else {
                    searchEmptyState.setVisibility(View.VISIBLE);
                    rvAddresses.setVisibility(View.GONE);
                }
            }
        });

        // A failed task skips the success branch above, so this long snackbar is the only
        // feedback.
        autocompletePredictions.addOnFailureListener((OnFailureListener) e -> Snackbar.make(findViewById(android.R.id.content), "No encontramos tu direcci\u00f2n", Snackbar.LENGTH_LONG).show());
    }

    public void setupEditorAction() {
        // Only the keyboard's search action is handled and consumed; returning false for any other
        // action leaves the default editor behaviour in place.
        etAddress.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchAddress();
                // onSearch fires right after the request starts, before its results come back.
                listener.onSearch();
                KeyboardUtils.hideKeyboard(getApplicationContext(), mainView);
                return true;
            }
            return false;
        });
    }

    /**
     * Does nothing when no store is set or it returns no results, so the list keeps whatever it
     * showed before.
     */
    public final void loadFavorites() {
        if (favoriteAddresses != null) {
            FavoriteAddressesRetrofitEntity favorite = favoriteAddresses.getFavoriteAddresses();
            if (favorite != null && favorite.getResults() != null) {
                listener.onResults(AddressItem.fromFavorites(favorite.getResults()));
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setupClearButton() {
        // Only a finger lift on the end drawable is consumed; every other touch returns false, so
        // the field still handles it normally. For example, with a right edge at 1000 and a
        // drawable 60 pixels wide, a release at raw x 940 or more clears the text.
        etAddress.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // A touch on the end (right) compound drawable clears the field
                if (event.getRawX() >= (etAddress.getRight() - etAddress.getCompoundDrawables()[2].getBounds().width())) {
                    etAddress.setText("");
                    // Clearing always shows the list again, then refills it from favourites when a
                    // store is present.
                    rvAddresses.setVisibility(View.VISIBLE);
                    searchEmptyState.setVisibility(View.GONE);

                    if (favoriteAddresses != null) {
                        loadFavorites();
                    }

                    return true;
                }
            }
            return false;
        });
    }

    public void setupTextWatcher() {
        etAddress.addTextChangedListener(new SearchAddressTextWatcher(this));
    }


    public interface SearchResultListener {
        void onSearch();

        void onResults(ArrayList<AddressItem> list);

        void onReset();
    }

    public void setListener(SearchResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        timer = new Timer();
    }

    /**
     * A null bundle returns early and leaves searchBounds unchanged. A bundle with no
     * "userLatLong" entry falls back to a zero-area box whose corners are both the default point
     * (-12.046374, -77.042793).
     */
    public void restoreBounds(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        LatLngBounds userLatLongBounds = savedInstanceState.getParcelable("userLatLong");
        searchBounds = userLatLongBounds == null ? new LatLngBounds(new LatLng(defaultLatitude, defaultLongitude),
                new LatLng(defaultLatitude, defaultLongitude)) : userLatLongBounds;
    }
}
