/*
 * Lets the user pick a delivery address in two modes, which share one details panel for the
 * contact fields. In map mode, each camera stop is reverse-geocoded by AddressResolver and
 * reported back through onAddressResolved. In search mode, typed text becomes Places autocomplete
 * predictions, biased to the last visible map region, and the results share one list with saved
 * favorites. The mapMode, geocodedAddress, selectedPlace, selectedDestination and editedFavorite
 * fields carry the choice from the input views into validateFields. validateFields then returns a
 * destination, asks the presenter to save one, adds a favorite or updates an edited one. The
 * presenter answers asynchronously through the AddressView callbacks, such as showUser,
 * showFavorites, onFavoriteAdded and onDestinationReady.
 */
package com.rennoren.client.presentation.home.search_address_store;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.compat.AutocompletePredictionBufferResponse;
import com.google.android.libraries.places.compat.Place;
import com.google.android.libraries.places.compat.PlaceBufferResponse;
import com.google.android.libraries.places.compat.Places;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.FavoriteAddressEntity;
import com.rennoren.client.data.network.user.model.User;
import com.rennoren.client.presentation.create_order.BaseMapActivity;
import com.rennoren.client.presentation.search_address.AddressViewHolder;
import com.rennoren.client.presentation.search_address.favorite_addresses.dialog.DialogOtherAddress;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.AddressItem;
import unnamed.AddressAdapter;
import unnamed.DeliveryAddressPresenter;
import unnamed.AddressResolver;
import unnamed.AddressView;
import unnamed.KeyboardUtils;
import unnamed.LoadingState;
import unnamed.SearchAddressTextWatcher;

/**
 * Screen for picking a delivery address, either by dragging the map (mapMode true, the centre
 * is reverse-geocoded) or by typing a query and choosing an autocomplete prediction or a saved
 * favorite. With the "favorite" extra set, the chosen address is saved or edited as a favorite
 * instead of being returned as a destination.
 */
public class DeliveryAddressActivity extends  BaseMapActivity implements GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveListener, BaseMapActivity.MapSetupCallback, AddressResolver.MapMarkerListener,
        AddressViewHolder.AddressClickListener, AddressView, DialogOtherAddress.DialogOtherAddressListener {
    public ImageView ivSearch;
    public Toolbar toolbar;
    public TextView toolbarTitle;
    public TextView tvTitleAddress;
    public TextView tvSubTitleAddress;
    public Button btnContinue;

    public ToggleButton rbHome;
    public ToggleButton rbWork;
    public ToggleButton rbFavorite;
    public ToggleButton rbOthers;
    public RadioGroup rgFavoriteAddress;
    public CardView cvAddress;
    public ConstraintLayout ctlsInputAddress;
    public TextView tvAddress;
    public ImageView ivAddress;
    public CardView ctlAddressInfo;
    public RecyclerView rvAddresses;
    public ConstraintLayout mainView;
    public ConstraintLayout ctlAddressSelected;
    public ProgressBar progressBar;
    public EditText edtContactPhone;
    public ToggleButton btContact;
    public EditText edtContactPerson;
    public View searchEmptyState;
    public FloatingActionButton fabLocation;
    /**
     * Holds a single permission; only index 0 is checked before the contact picker opens.
     */
    public String[] permissionsContacts = {Manifest.permission.READ_CONTACTS};
    public EditText etAddress;
    public EditText edtReference;
    public EditText edtApartment;
    /**
     * Stays null until ensureLoadingState first builds it from the address icon, progress bar and
     * continue button.
     */
    public LoadingState loadingState;
    /**
     * Built in onCreate with this activity as its listener, so each resolve call ends in
     * onAddressResolved.
     */
    public AddressResolver mapMarkerHelper;
    public AddressAdapter adapter;
    /**
     * Holds the latest autocomplete request, so its result buffer can be released before a newer
     * request replaces it.
     */
    public Task<AutocompletePredictionBufferResponse> predictionTask;
    public DialogOtherAddress otherAddressDialog;
    /**
     * Set by the map path of validateFields and by applyDestination, and cleared in
     * fetchPlaceDetails, so a later typed place takes precedence in submitAddress.
     */
    public DestinationEntity selectedDestination;
    /**
     * Read from the "favorite" extra. It changes the continue label, skips loading favorites and,
     * in validateFields, requires an address type instead of saving a destination.
     */
    public boolean favoriteFlow;
    public DeliveryAddressPresenter presenter;
    /**
     * Written as a side effect of hasCheckedOption and applyDestination, reset on each list click,
     * and passed to saveDestination.
     */
    public boolean addressTypeChecked = false;
    /**
     * Custom label from the "other" dialog. It is emptied whenever rbOthers becomes unchecked, and
     * getSelectedFavoriteType returns it in place of the toggle text.
     */
    public String otherLabel = "";
    /**
     * Latest reverse-geocode result; validateFields reads it only in map mode.
     */
    public Address geocodedAddress;
    public Place selectedPlace;
    public boolean mapMode = true;
    /**
     * Refreshed on every camera idle, in either mode; it stays null until the first idle.
     */
    public LatLngBounds searchBounds;

    /**
     * Static accessor for the current mode flag of the given activity.
     */
    public static boolean isMapMode(DeliveryAddressActivity activity) {
        return activity.mapMode;
    }

    /**
     * Static accessor for the list adapter of the given activity.
     */
    public static AddressAdapter getAdapter(DeliveryAddressActivity activity) {
        return activity.adapter;
    }

    /**
     * Taken from the "editFavorite" extra. validateFields overwrites its coordinates and address
     * before updateFavorite is called.
     */
    public FavoriteAddressEntity editedFavorite;
    /**
     * Created with this activity; setInputMode detaches it briefly so that copying text into the
     * field does not reach it.
     */
    public TextWatcher searchWatcher = new SearchAddressTextWatcher(this);
    /**
     * Query text that searchPlaces sends. The clear button empties it and tvAddress seeds it from
     * the geocoded text.
     */
    public String searchQuery = "";
    public boolean editingFavorite = false;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_delivery_address;
    }



    public void ivBack() {
        finish();
    }


    /**
     * Checked asks the presenter for the user profile, which arrives in showUser; unchecked
     * empties all four contact fields, including apartment and reference.
     */
    public void btContact(boolean isChecked) {
        if (isChecked) {
            presenter.loadUser();
        } else {
            clearContactFields();
        }
    }






    /**
     * Request code 456 ties this request to onRequestPermissionsResult, which opens the picker
     * once access is granted.
     */
    public void btMyContacts() {
        // Check whether the contacts permission is already granted or not.
        if (ContextCompat.checkSelfPermission(
                DeliveryAddressActivity.this, permissionsContacts[0])
                != PackageManager.PERMISSION_GRANTED) {
            // Request the permission

            ActivityCompat.requestPermissions(this,
                    permissionsContacts,
                    456);
        } else {
            // A SecurityException while starting the picker is only printed, and no picker opens.
            try {
                pickContact();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dispatches on the item type. "searchMap" toggles the input mode, "favorite" returns the
     * saved address at once, "loading" reruns the search, and any other type is treated as a
     * prediction whose place details are fetched.
     */
    @Override
    public void onAddressClick(int position) {
        addressTypeChecked = false;
        AddressItem address = adapter.getItems().get(position);

        if (address.getType().equalsIgnoreCase("searchMap")) {
            setInputMode(mapMode);
        } else if (address.getType().equalsIgnoreCase("favorite")) {
            applyDestination(address);
        } else if (address.getType().equalsIgnoreCase("loading")) {
            // Rows are disabled and the tapped row shows a spinner while the search is pending.
            adapter.setItemsEnabled(false);
            adapter.setItemLoading(true, address);

            searchPlaces();

        } else {
            // fetchPlaceDetails re-enables the rows and clears the spinner when its request
            // completes, whether it succeeded or failed.
            adapter.setItemsEnabled(false);
            adapter.setItemLoading(true, address);

            fetchPlaceDetails(adapter.getItems().get(position));
        }
    }

    /**
     * Returns the first checked toggle's on-text, or otherLabel for rbOthers, which may be empty.
     * It returns "" when nothing is checked. Every child of the group must be a ToggleButton for
     * the cast to hold.
     */
    public final String getSelectedFavoriteType() {
        for (int i = 0; i < rgFavoriteAddress.getChildCount(); i++) {
            ToggleButton rb = (ToggleButton) rgFavoriteAddress.getChildAt(i);
            if (rb.isChecked()) {
                if (rb.getId() == R.id.rbOthers) {
                    return otherLabel;
                }
                return rb.getTextOn().toString();
            }
        }
        return "";
    }

    /**
     * Presenter callback that finishes the screen with the prepared destination.
     */
    @Override
    public void onDestinationReady(DestinationEntity selectedPlace) {
        returnResult(selectedPlace);
    }

    /**
     * Unchecks the own-data toggle before the picker opens. Request code 1 is read back in
     * onActivityResult, and nothing starts if no app can handle the phone-picker intent.
     */
    public final void pickContact() {
        btContact.setChecked(false);
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Swaps the input area for the details panel and hides the list and location button. The
     * continue label is edit_text when editing a favorite, save for a new favorite, and next
     * otherwise.
     */
    public final void showSelectedAddress(String title, String subtitle) {
        ctlsInputAddress.setVisibility(View.GONE);
        ctlAddressSelected.setVisibility(View.VISIBLE);
        tvTitleAddress.setText(title);
        tvSubTitleAddress.setText(subtitle);
        ctlAddressInfo.setVisibility(View.VISIBLE);
        fabLocation.hide();
        rvAddresses.setVisibility(View.GONE);
        btnContinue.setText(favoriteFlow ? (editingFavorite ? R.string.edit_text : R.string.save) : R.string.next);
        btnContinue.setVisibility(View.VISIBLE);

        // HidePredictions
        adapter.hidePredictions();

        // All four contact fields are emptied here; the map path of validateFields refills them
        // straight after this call.
        edtContactPerson.setText("");
        edtContactPhone.setText("");
        edtApartment.setText("");
        edtReference.setText("");
        edtContactPerson.requestFocus();
    }

    /**
     * The caller reads the destination from the "searchPlace" extra of the RESULT_OK intent.
     */
    public final void returnResult(DestinationEntity destination) {
        Intent intentData = new Intent();
        intentData.putExtra("searchPlace", destination);
        setResult(Activity.RESULT_OK, intentData);
        finish();
    }

    /**
     * Compares against the current text, ignoring case, and checks every match without unchecking
     * the others; an alias with no match leaves the group unchanged.
     */
    public final void selectFavoriteByAlias(String alias) {
        for (int i = 0; i < rgFavoriteAddress.getChildCount(); i++) {
            ToggleButton rb = (ToggleButton) rgFavoriteAddress.getChildAt(i);

            if (rb.getText().toString().equalsIgnoreCase(alias)) {
                rb.setChecked(true);
            }
        }
    }

    /**
     * Delegates to clickLocationButton in BaseMapActivity.
     */
    public void fabLocation() {
        clickLocationButton();
    }

    public final void ensureLoadingState() {
        if (loadingState == null) {
            loadingState = new LoadingState(ivAddress, progressBar, btnContinue);
        }
    }

    /**
     * The spinner runs only in map mode while the camera moves; onCameraIdle stops it.
     */
    @Override
    public void onCameraMove() {
        ensureLoadingState();
        if (loadingState != null & mapMode) loadingState.startLoading();
    }
    /**
     * Releases the buffer only when the latest task finished successfully with a result; pending
     * or failed tasks are left untouched.
     */
    public final void closePredictions() {
        if (predictionTask != null && predictionTask.isSuccessful() && predictionTask.getResult() != null) {
            predictionTask.getResult().release();
        }
    }

    public final void clearContactFields() {
        edtReference.setText("");
        edtApartment.setText("");
        edtContactPhone.setText("");
        edtContactPerson.setText("");
    }
    /**
     * Hides the keyboard, then queries only when the API client is connected and the query is
     * non-blank, so a query of "  " sends nothing.
     */
    public final void searchPlaces() {
        KeyboardUtils.hideKeyboard(getApplicationContext(), findViewById(android.R.id.content));

        if (apiClient.isConnected())
            if (searchQuery != null && !searchQuery.isEmpty()) {
                if (searchQuery.trim().length() > 0) {

                    // The previous result buffer is released before predictionTask is overwritten
                    // and the reference to it is lost.
                    closePredictions();
                    predictionTask = Places.getGeoDataClient(getApplicationContext()).getAutocompletePredictions(
                            searchQuery, searchBounds, 1, null);
                    predictionTask.addOnCompleteListener(task -> {
                        if (task.isSuccessful() && task.getResult() != null) {
                            // Zero predictions shows the empty state in place of the list;
                            // otherwise the list is replaced with the new predictions.
                            if (task.getResult().getCount() == 0) {
                                searchEmptyState.setVisibility(View.VISIBLE);
                                rvAddresses.setVisibility(View.GONE);
                            } else {
                                searchEmptyState.setVisibility(View.GONE);
                                rvAddresses.setVisibility(View.VISIBLE);
                                adapter.setItems(AddressItem.fromPredictions(task.getResult()));
                            }
                        } else {
                            Toast.makeText(DeliveryAddressActivity.this, "No hay place", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
    }

    @Override
    public void onMapSetup() {
        // The camera move waits for the map to finish loading. A missing "address" extra yields
        // null, which centerCamera ignores.
        this.map.setOnMapLoadedCallback(() -> this.centerCamera(getIntent().getParcelableExtra("address")));
        updateMapPadding();
    }
    /**
     * Treats a finger lift whose raw X lies within the end drawable's width of the field's right
     * edge as a tap on the clear icon. For example, with right at 1000 and a 48 px drawable, lifts
     * at 952 or beyond clear the field. etAddress must have an end drawable at index 2.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setupClearButton() {
        etAddress.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getRawX() >= (etAddress.getRight() - etAddress.getCompoundDrawables()[2].getBounds().width())) {
                    // Clearing resets the query, the own-data toggle, the text, the empty state
                    // and the predictions, then lists saved favorites again.
                    searchQuery = "";
                    btContact.setChecked(false);
                    etAddress.setText("");
                    searchEmptyState.setVisibility(View.GONE);
                    closePredictions();
                    rvAddresses.setVisibility(View.VISIBLE);
                 loadSavedResults();
                    btnContinue.setText(R.string.confirm);
                    // Consuming the event stops the field from handling this tap; any other touch
                    // returns false so normal editing continues.
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * In map mode, stops the spinner and reverse-geocodes the camera target; the result arrives in
     * onAddressResolved.
     */
    @Override
    public void onCameraIdle() {
        if (mapMode) {
            ensureLoadingState();
            if (loadingState != null) loadingState.stopLoading();
            LatLng latLng = this.map.getCameraPosition().target;
            mapMarkerHelper.resolve(latLng);
        }


        // Updated in both modes, so later typed searches are biased to whatever region was last on
        // screen.
        searchBounds = this.map.getProjection().getVisibleRegion().latLngBounds;
    }

    /**
     * Runs last in onCreate because showFavorite needs the adapter from setupRecycler. With an
     * "editFavorite" extra, the screen opens straight into the filled details panel with mapMode
     * off.
     */
    public final void loadEditFavorite() {
        editedFavorite = (FavoriteAddressEntity) getIntent().getSerializableExtra("editFavorite");
        if (editedFavorite != null) {
            mapMode = false;
            editingFavorite = true;
            showFavorite(editedFavorite);
            btnContinue.setText(R.string.edit_text);
            toolbarTitle.setText(getString(R.string.edit_address));
        }
    }

    /**
     * Unchecking rbOthers also fires its listener, which empties otherLabel.
     */
    @Override
    public void onCancel() {
        rbOthers.setChecked(false);
    }



    /**
     * Resets everything to the input view. The closing setInputMode call toggles mapMode.
     */
    public void ivCancelAddress() {
        closePredictions();
        searchEmptyState.setVisibility(View.GONE);
        ctlAddressSelected.setVisibility(View.GONE);
        tvTitleAddress.setText("");
        tvSubTitleAddress.setText("");
        ctlsInputAddress.setVisibility(View.VISIBLE);
        etAddress.setText("");
        ctlAddressInfo.setVisibility(View.GONE);
        fabLocation.show();
        // The list is shown before loadSavedResults refills it with favorites.
        showResultList();
        btnContinue.setVisibility(View.INVISIBLE);
       loadSavedResults();
        setInputMode(mapMode);
    }
    /**
     * Leaves the list as it is when the presenter holds no saved addresses yet.
     */
    public final void loadSavedResults() {
        if (presenter.getSavedAddresses() != null) {
            adapter.setItems(AddressItem.fromFavorites(presenter.getSavedAddresses().getResults()));
        }
    }

    /**
     * The parameter is inverted: mapMode becomes !goToAddress. Every caller passes the current
     * mapMode, so each call toggles between map mode and typed-search mode.
     */
    public final void setInputMode(boolean goToAddress) {
        // For example, a call while mapMode is true passes true and switches to typed search, with
        // the text field visible and the button hidden.
        mapMode = !goToAddress;
        tvAddress.setVisibility(mapMode ? View.VISIBLE : View.GONE);
        etAddress.setVisibility(mapMode ? View.GONE : View.VISIBLE);
        ivAddress.setVisibility(mapMode ? View.VISIBLE : View.INVISIBLE);
        btnContinue.setVisibility(mapMode? View.VISIBLE : View.INVISIBLE);
        btnContinue.setText(R.string.confirm);

        if (mapMode) {
            KeyboardUtils.hideKeyboard(getApplicationContext(), mainView);
            rvAddresses.setVisibility(View.GONE);

            // Map mode restores the insets from updateMapPadding, while search mode clears them to
            // zero.
            updateMapPadding();
        } else {
            this.map.setPadding(0, 0, 0, 0);
            showResultList();
        }

        // The watcher is removed while the geocoded text is copied into etAddress, so the
        // programmatic setText does not reach it, and is then added back.
        etAddress.removeTextChangedListener(searchWatcher);
        etAddress.setText(tvAddress.getText());
        etAddress.addTextChangedListener(searchWatcher);
    }

    /**
     * Insets are 16 dp on the left and right, 45 dp on top, and 16 + 45 = 61 dp on the bottom.
     */
    public final void updateMapPadding() {
        final int dp45 = KeyboardUtils.dpToPx(45, getApplicationContext());
        this.map.setPadding(
                KeyboardUtils.dpToPx(16, getApplicationContext()),
                dp45 ,
                KeyboardUtils.dpToPx(16, getApplicationContext()),
                KeyboardUtils.dpToPx(16, getApplicationContext()) + dp45
        );
    }

    public final void setupListeners() {
        // A group change runs checkOption, which keeps exactly one toggle checked.
        rgFavoriteAddress.setOnCheckedChangeListener(this::checkOption);
        rbOthers.setOnCheckedChangeListener((buttonView, checkedIndex) -> {
            if (!checkedIndex) otherLabel = "";
        });

    }
    /**
     * Hides the empty state and toggles between map and typed search.
     */
    public void llSearchInMap() {
        searchEmptyState.setVisibility(View.GONE);
        setInputMode(mapMode);
    }

    @Override
    public void showError(String msg) {
        Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Passing this activity to the adapter routes row taps to onAddressClick.
     */
    public void setupRecycler() {
        adapter = new AddressAdapter(getApplicationContext(), this);
        rvAddresses.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvAddresses.setAdapter(adapter);
    }

    public final void setupSearchInput() {
        etAddress.addTextChangedListener(searchWatcher);

        // Only the search IME action is consumed. It runs the query, disables rows until results
        // arrive, refreshes the list and hides the keyboard.
        etAddress.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchPlaces();
                adapter.setItemsEnabled(false);
                adapter.refresh();
                KeyboardUtils.hideKeyboard(getApplicationContext(), mainView);
                handled = true;
            }
            return handled;
        });
    }

    /**
     * Shows the result list and hides the progress bar.
     */
    public final void showResultList() {
        rvAddresses.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }


    /**
     * Handles request code 1 from pickContact by querying the number and display name of the
     * picked phone row. requireNonNull throws if the result has no URI, and readContact closes the
     * cursor.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Uri contactData = data.getData();
                    String[] projection = {
                            ContactsContract.CommonDataKinds.Phone.NUMBER,
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                    };
                    readContact(getContentResolver().query(Objects.requireNonNull(contactData),
                            projection, null, null, null));
                }

                break;
        }
    }

    /**
     * Attaches the presenter before anything asks it to load, and passes it the alias list extra.
     * Favorites load only outside the favorite flow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        presenter = new DeliveryAddressPresenter();
        presenter.attachView(this);
        presenter.setAliases(getIntent().getStringArrayListExtra("arrayAlias"));
        otherAddressDialog = new DialogOtherAddress(this, getWindowManager(), this);
        String toolbarTitleStr = getIntent().getStringExtra("searchAddressTitle");
        favoriteFlow = getIntent().getBooleanExtra("favorite", false);
        if (!favoriteFlow) {
            presenter.loadFavorites();
        }
       toolbarTitle.setText(toolbarTitleStr);
        // Registers this activity as the map-setup callback, so onMapSetup runs once the map is
        // ready.
        setupCallback = this;
        mapMarkerHelper = new AddressResolver(this, this.getApplicationContext());
        setupRecycler();
        setupClearButton();
        setupSearchInput();
        setupListeners();
        // Must follow setupRecycler and setupListeners, because showFavorite uses the adapter and
        // the toggle group.
        loadEditFavorite();
    }




    /**
     * Detaches the presenter after super.onDestroy, so it no longer holds this view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
       presenter.detachView();
    }

    /**
     * Code 456 matches btMyContacts. The permission is checked again before the picker opens, and
     * a denial shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 456:
                // Check if the only required permission has been granted
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Contacts permission has been granted
                    if (ContextCompat.checkSelfPermission(this, permissionsContacts[0])
                            == PackageManager.PERMISSION_GRANTED) {

                        pickContact();

                    }
                } else {
                    Toast.makeText(this, R.string.location_permission_denied, Toast.LENGTH_LONG).show();
                }
                break;
        }

    }

    /**
     * Checks the tapped toggle in its parent group, which triggers checkOption to uncheck the
     * others; rbOthers also opens the dialog that reports back through onAdd or onCancel.
     */
    public void onToggle(View view) {
        ((RadioGroup) view.getParent()).check(view.getId());
        if (view.getId() == R.id.rbOthers) {
            otherAddressDialog.show();
        }
    }

    /**
     * Restores the continue button that submitAddress hid and stops the progress bar.
     */
    @Override
    public void onFavoriteError(String msg) {
        progressBar.setVisibility(View.GONE);
        btnContinue.setVisibility(View.VISIBLE);
        Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Toggles into typed search, where setInputMode has already copied the geocoded text into
     * etAddress, and seeds searchQuery with that same text.
     */
    public void tvAddress() {
        setInputMode(mapMode);
        etAddress.requestFocus();
        KeyboardUtils.showKeyboard(getApplicationContext(), etAddress);
        searchQuery = tvAddress.getText().toString();
    }

    /**
     * Has two stages. In map mode with a geocoded position, it builds the destination, opens the
     * details panel and turns map mode off. In the other stage, it checks the location, phone and
     * contact person, then saves or returns the address depending on the flow and the address
     * type.
     */
    public void validateFields() {
        if (mapMode && geocodedAddress.hasLatitude() && geocodedAddress.hasLongitude()) {

            if (editingFavorite) {
                if (editedFavorite != null) {
                    // Coordinates are stored as "lat,lng", for example "-12.05,-77.04".
                    editedFavorite.setLatLng(geocodedAddress.getLatitude() + "," + geocodedAddress.getLongitude());
                    editedFavorite.setAddress(geocodedAddress.getAddressLine(0));
                }
            }
            selectedDestination = presenter.toDestination(geocodedAddress);
            // Setting the details panel clears the contact fields, so they are refilled from the
            // destination right after.
            showSelectedAddress(selectedDestination.getName(), selectedDestination.getNameDestination());
            edtContactPerson.setText(selectedDestination.getContactPerson());
            edtContactPhone.setText(selectedDestination.getPhone());
            edtApartment.setText(selectedDestination.getInterior());
            edtReference.setText(selectedDestination.getSpecialInstructions());
            // Turning map mode off sends the next call into the details-validation branch.
            mapMode = !mapMode;
        } else {
            if (editingFavorite && selectedPlace != null) {
                editedFavorite.setLatLng(selectedPlace.getLatLng().latitude + "," + selectedPlace.getLatLng().longitude);

                if (selectedPlace.getAddress() != null) {
                    editedFavorite.setAddress(selectedPlace.getAddress().toString());
                }
            }

            // When editing, an edited favorite must be present; otherwise a chosen place or
            // destination must exist, or a valid_location message is shown.
            if (editingFavorite ? editedFavorite != null : (selectedPlace != null || selectedDestination != null)) {
                if (edtContactPhone.getText().toString().isEmpty()) {
                    Snackbar.make(findViewById(android.R.id.content), R.string.phone_contact_empty, Snackbar.LENGTH_LONG).show();
                } else if (edtContactPerson.getText().toString().isEmpty()) {
                    Snackbar.make(findViewById(android.R.id.content), R.string.person_contact_empty, Snackbar.LENGTH_LONG).show();
                } else if(!hasCheckedOption(rgFavoriteAddress)) {


                    if(favoriteFlow) {
                        // In the favorite flow, with no type checked and no custom label, only a
                        // message is shown; nothing is saved.
                        if(getSelectedFavoriteType().isEmpty() && otherLabel.isEmpty()) {
                            Snackbar.make(findViewById(android.R.id.content), R.string.select_type_of_address, Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        String contactPerson = edtContactPerson.getText().toString();
                        String contactPhone = edtContactPhone.getText().toString();
                        String reference = edtReference.getText().toString();
                        String apartment = edtApartment.getText().toString();

                        presenter.saveDestination(selectedDestination, selectedPlace, contactPerson, contactPhone, reference, apartment, addressTypeChecked);
                    }


                } else {
                    // With a type checked, an edited favorite is updated, and any other case adds
                    // a new favorite through submitAddress.
                    if(editingFavorite) {
                        String contactPerson = edtContactPerson.getText().toString();
                        String contactPhone = edtContactPhone.getText().toString();
                        String apartment = edtApartment.getText().toString();
                        String reference = edtReference.getText().toString();
                        presenter.updateFavorite(editedFavorite, contactPerson, contactPhone, apartment, reference, getSelectedFavoriteType());
                    } else {
                        submitAddress();
                    }
                }
            } else {
                Snackbar.make(findViewById(android.R.id.content), R.string.valid_location, Snackbar.LENGTH_LONG).show();
            }
        }
    }



    @Override
    public void onRequestError(String msg) {
        progressBar.setVisibility(View.GONE);
        Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Stores the custom label entered in the "other" dialog.
     */
    @Override
    public void onAdd(String value) {
        otherLabel = value;
    }



    /**
     * Shows the continue button and keeps the result for validateFields. The label joins the first
     * two address lines with a space, for example "Main St 5" and "Centre" become "Main St 5
     * Centre", or uses only the first line when there is no second.
     */
    @Override
    public void onAddressResolved(Address geoResult) {
        btnContinue.setVisibility(View.VISIBLE);
        geocodedAddress = geoResult;
        String secondLine = geoResult.getAddressLine(1);
        tvAddress.setText(secondLine != null
                ? String.format("%s %s", geoResult.getAddressLine(0), secondLine)
                : geoResult.getAddressLine(0));
    }



    /**
     * Replaces the list with the saved favorites loaded by the presenter.
     */
    @Override
    public void showFavorites(ArrayList<FavoriteAddressEntity> addressList) {
        adapter.setItems(AddressItem.fromFavorites(addressList));
    }

    /**
     * Confirms the save, then returns the new destination as the result.
     */
    @Override
    public void onFavoriteAdded(DestinationEntity destination) {
        Snackbar.make(findViewById(android.R.id.content), R.string.favorite_added_success, Snackbar.LENGTH_LONG).show();

        returnResult(destination);
    }

    /**
     * Fills the phone and uses the business name, or the first and last name joined by a space
     * when the business name is empty.
     */
    @Override
    public void showUser(User user) {
        edtContactPhone.setText(user.getPhone());
        edtContactPerson.setText((user.getBusinessName().isEmpty()) ?
                user.getName() + " " + user.getLastName() : user.getBusinessName());
    }

    @Override
    public void showMessage(String msg) {
        Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Reads only the first row. Whitespace is stripped from the number, so "+1 555 0100" becomes
     * "+15550100". Any exception shows invalid_contact, and the cursor is closed in every case.
     */
    public final void readContact(Cursor cursor) {
        try {
            if (cursor != null && cursor.moveToFirst()) {
                String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String formattedPhone = phoneNumber.replaceAll("\\s+", "");
                edtContactPhone.setText(formattedPhone);
                edtContactPerson.setText(contactName);
            }
        } catch (Exception e) {
            Snackbar.make(findViewById(android.R.id.content), R.string.invalid_contact, Snackbar.LENGTH_LONG).show();
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Moves the camera to the position and then zooms to 16, both without animation; a null
     * position leaves the camera unchanged.
     */
    public final void centerCamera(LatLng latlng) {
        if (latlng != null) {
            this.map.moveCamera(CameraUpdateFactory.newLatLng(latlng));
            this.map.moveCamera(CameraUpdateFactory.zoomTo(16.0F));

        }
    }

    /**
     * Copies every field of the saved favorite into a new destination, replacing the empty
     * constructor name with the item's name, and finishes at once with that destination as the
     * result.
     */
    public final void applyDestination(AddressItem address) {
        String name = "";
        selectedDestination = new DestinationEntity(name, address.getLatLng());
        selectedDestination.setName(address.getName());
        selectedDestination.setNameDestination(address.getDescription());
        selectedDestination.setContactPerson(address.getContactPerson());
        selectedDestination.setPhone(address.getPhone());
        selectedDestination.setInterior(address.getInterior());
        selectedDestination.setSpecialInstructions(address.getSpecialInstructions());
        addressTypeChecked = true;
        returnResult(selectedDestination);
    }

    /**
     * Hides the button and shows progress until onFavoriteAdded or onFavoriteError answers.
     * Coordinates are sent as strings.
     */
    public final void submitAddress() {
        progressBar.setVisibility(View.VISIBLE);
        btnContinue.setVisibility(View.INVISIBLE);

        String addressType = getSelectedFavoriteType();

        // A map or favorite destination takes precedence. Otherwise the typed place is used, named
        // as "name, address", and its address must be non-null.
        if (selectedDestination != null) {
            presenter.addFavorite(
                    selectedDestination.getLatitude() + "",
                    selectedDestination.getLongitude() + "",
                    edtContactPerson.getText().toString(),
                    edtContactPhone.getText().toString(),
                    edtApartment.getText().toString(),
                    edtReference.getText().toString(),
                    addressType,
                    selectedDestination.getName()
            );
        } else {
            presenter.addFavorite(
                    selectedPlace.getLatLng().latitude + "",
                    selectedPlace.getLatLng().longitude + "",
                    edtContactPerson.getText().toString(),
                    edtContactPhone.getText().toString(),
                    edtApartment.getText().toString(),
                    edtReference.getText().toString(),
                    addressType,
                    selectedPlace.getName().toString() + ", " + Objects.requireNonNull(selectedPlace.getAddress()).toString()
            );
        }
    }

    /**
     * Opens the details panel filled from the favorite being edited, then checks the toggle whose
     * text matches its alias.
     */
    public final void showFavorite(FavoriteAddressEntity favEditable) {
        ctlsInputAddress.setVisibility(View.GONE);
        ctlAddressSelected.setVisibility(View.VISIBLE);
        tvTitleAddress.setText(favEditable.getAlias());
        tvSubTitleAddress.setText(favEditable.getAddress());
        ctlAddressInfo.setVisibility(View.VISIBLE);
        fabLocation.hide();
        rvAddresses.setVisibility(View.GONE);
        btnContinue.setVisibility(View.VISIBLE);

        // HidePredictions
        adapter.hidePredictions();

        edtContactPerson.setText(favEditable.getPerson());
        edtContactPhone.setText(favEditable.getPhone());
        edtApartment.setText(favEditable.getInterior());
        edtReference.setText(favEditable.getSpecialInstructions());

        edtContactPerson.requestFocus();

        selectFavoriteByAlias(favEditable.getAlias());
    }
    /**
     * Returns whether any toggle is checked and stores the same answer in addressTypeChecked.
     */
    public final boolean hasCheckedOption(RadioGroup options) {
        for (int i = 0; i < options.getChildCount(); i++) {
            ToggleButton option = (ToggleButton) options.getChildAt(i);
            if (option.isChecked()) {
                addressTypeChecked = true;
                return true;
            }
        }
        addressTypeChecked = false;
        return false;
    }
    /**
     * Details are read from the first place in the buffer, and the buffer is released once used.
     * Items are re-enabled on success and when the request fails.
     */
    public final void fetchPlaceDetails(AddressItem item) {
        final Task<PlaceBufferResponse> placeResult = Places.getGeoDataClient(this)
                .getPlaceById(item.getPlaceId());

        placeResult.addOnCompleteListener(places -> {
            if (!places.isSuccessful()) {
                adapter.setItemsEnabled(true);
                adapter.setItemLoading(false, item);
                return;
            }
            try {
                PlaceBufferResponse placeBuffer = places.getResult();
                selectedPlace = placeBuffer.get(0).freeze();
                // Clearing the destination makes submitAddress and saveDestination use this place.
                selectedDestination = null;

                showSelectedAddress(item.getName(), item.getDescription()); //update de ui
                placeBuffer.release();
                adapter.setItemsEnabled(true);
                adapter.setItemLoading(false, item);
            } catch (RuntimeRemoteException e) {
                // Request did not complete successfully
                Log.e("PLACEXDS", "Place query did not complete.", e);
                adapter.setItemsEnabled(true);
                adapter.setItemLoading(false, item);
            }
        });

        // The failure listener adds a snackbar on top of the row reset done by the completion
        // listener.
        placeResult.addOnFailureListener(e -> Snackbar.make(findViewById(android.R.id.content), "No encontramos tu direcci\u00f2n", Snackbar.LENGTH_LONG).show());
    }
    /**
     * Checks only the toggle whose id equals the group's checked id; a cleared group reports -1,
     * which unchecks all of them.
     */
    public final void checkOption(RadioGroup options, int checkedIndex) {
        for (int i = 0; i < options.getChildCount(); i++) {
            ToggleButton option = (ToggleButton) options.getChildAt(i);
            option.setChecked(option.getId() == checkedIndex);
        }
    }
}
