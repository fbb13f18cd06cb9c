/*
 * Lets the user search for or pick an address, fill in contact and delivery details, and return a
 * DestinationEntity to the caller under the "searchPlace" extra. Search results and favorites
 * share one adapter. Tapping a plain result fetches its place details, which sets place and
 * selectedAddress and switches to the selected-address panel. Continue runs validateFields, which
 * either returns the built destination at once or, when a label toggle is checked, saves a
 * favorite through the presenter and returns once onFavoriteAdded arrives. destination (restored
 * from the "address" extra) and place (from a fetch) are the two sources that
 * buildDestinationEntity and submitAddress choose between.
 */
package com.rennoren.client.presentation.search_address;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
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

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.compat.GeoDataClient;
import com.google.android.libraries.places.compat.PlaceBufferResponse;
import com.google.android.libraries.places.compat.Places;
import com.google.android.material.snackbar.Snackbar;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.FavoriteAddressEntity;
import com.rennoren.client.data.entity.FavoriteAddressesRetrofitEntity;
import com.rennoren.client.data.network.user.model.User;
import com.rennoren.client.presentation.search_address.base.SearchAddress;
import com.rennoren.client.presentation.search_address.favorite_addresses.dialog.DialogOtherAddress;

import java.util.ArrayList;

import unnamed.KeyboardUtils;
import unnamed.AddressItem;
import unnamed.AddressAdapter;
import unnamed.SearchAddressPresenter;
import unnamed.SearchAddressView;

public class SearchAddressActivity extends SearchAddress implements SearchAddressView,
                                                                        DialogOtherAddress.DialogOtherAddressListener,
                                                                        SearchAddress.SearchResultListener, AddressViewHolder.AddressClickListener {

    /**
     * Request code for the contacts permission prompt, checked in onRequestPermissionsResult. The
     * contact picker itself uses request code 1.
     */
    public static final int REQUEST_CONTACTS = 456;

    public Button btnContinue;
    public EditText edtApartment;
    public EditText edtContactPerson;
    public EditText edtContactPhone;
    public EditText edtReference;
    public RadioGroup rgFavoriteAddress;
    public Toolbar toolbar;
    public TextView toolbarTitle;
    public ConstraintLayout ctlsInputAddress;
    public ImageView ivSearch;
    public ConstraintLayout ctlAddressSelected;
    public TextView tvTitleAddress;
    public TextView tvSubTitleAddress;
    public CardView ctlAddressInfo;
    public ToggleButton btContact;
    public ToggleButton rbHome;
    public ToggleButton rbWork;
    public ToggleButton rbFavorite;
    public ToggleButton rbOthers;

    public ProgressBar progressBar;

    public AddressAdapter adapter;
    /**
     * Permission checks read index 0, and requestPermissions is given the whole array.
     */
    public String[] permissions = new String[]{Manifest.permission.READ_CONTACTS};
    /**
     * Set only together with place, in fetchPlaceDetails. buildDestinationEntity reads its texts
     * when it builds from place.
     */
    public AddressItem selectedAddress;
    /**
     * Cleared on each row tap and rewritten by hasCheckedFavorite during validation.
     * buildDestinationEntity copies it into the result's favorite flag.
     */
    public boolean isFavorite = false;
    public DialogOtherAddress dialogOtherAddress;
    /**
     * Label typed in the other-address dialog. It is emptied whenever rbOthers is unchecked, and
     * getSelectedFavoriteLabel returns it only while rbOthers is the checked toggle.
     */
    public String otherAddressLabel = "";

    @Override
    public int getLayoutId() {
        return R.layout.search_address_activity;
    }

    /**
     * Must run before loadSavedAddress, because showSelectedAddress calls
     * adapter.clearSuggestions.
     */
    public void setupAdapter() {
        adapter = new AddressAdapter(getApplicationContext(), this);
        rvAddresses.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvAddresses.setAdapter(adapter);
    }

    @Override
    public void onAdd(String address) {
        otherAddressLabel = address;
    }

    @Override
    public void onCancel() {
        rbOthers.setChecked(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);
        favoriteAddresses = new SearchAddressPresenter();
        favoriteAddresses.attachView(this);
        setListener(this);
        favoriteAddresses.fetchFavoriteAddresses();

        dialogOtherAddress = new DialogOtherAddress(this, getWindowManager(), this);

        toolbarTitle.setText(getIntent().getStringExtra("searchAddressTitle"));
        restoreBounds(getIntent().getParcelableExtra("userLocationBounds"));

        setupTextWatcher();
        setupAdapter();
        setupClearButton();
        setupEditorAction();

        loadSavedAddress();

        setupListeners();
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        favoriteAddresses.detachView();
    }

    public final void setupListeners() {
        // A group check goes through selectRadioById, which unchecks every other toggle so that at
        // most one label is chosen.
        rgFavoriteAddress.setOnCheckedChangeListener(this::selectRadioById);

        rbOthers.setOnCheckedChangeListener((button, isChecked) -> {
            if (!isChecked) {
                otherAddressLabel = "";
            }
        });
    }

    public final void loadSavedAddress() {
        // When the caller passes an existing DestinationEntity, the form is prefilled and the
        // screen opens on the selected-address panel. place is not set here, so
        // buildDestinationEntity and submitAddress use this destination. The title shows
        // nameDestination, matching buildDestinationEntity, which stores a row's primary text as
        // nameDestination.
        if (getIntent().getSerializableExtra("address") != null) {
            destination = (DestinationEntity) getIntent().getSerializableExtra("address");
            edtContactPerson.setText(destination.getContactPerson());
            edtContactPhone.setText(destination.getPhone());
            edtApartment.setText(destination.getInterior());
            edtReference.setText(destination.getSpecialInstructions());
            showSelectedAddress(destination.getNameDestination(), destination.getName());
        }
    }

    /**
     * Checked-change handler of the contact toggle. Turning it on asks the presenter for the
     * user's contact, which arrives in fillUserContact. Turning it off clears all four fields,
     * apartment and reference included.
     */
    public void btContact(boolean check) {
        if (check) {
            favoriteAddresses.loadUserContact();
        } else {
            clearInputFields();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes back through onBackPressed. Every item, home or not, is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CONTACTS) {
            // The picker opens only when the prompt granted the permission and a fresh check
            // agrees. A denial or an empty result shows a toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this, this.permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                    openContactPicker();
                }
            } else {
                Toast.makeText(this, R.string.location_permission_denied, Toast.LENGTH_LONG).show();
            }
        }
    }

    public void btMyContacts() {
        // Without the permission, this asks for it and leaves opening the picker to
        // onRequestPermissionsResult. With it, the picker opens directly, and a SecurityException
        // is logged instead of crashing.
        if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CONTACTS);
        } else {
            try {
                openContactPicker();
            } catch (SecurityException exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void onAddressClick(int position) {
        // Cleared first so that a tapped search result is never taken as a favorite;
        // selectFavoriteAddress sets it back to true.
        isFavorite = false;
        AddressItem address = adapter.getAddresses().get(position);

        // The row's type string picks the action, compared ignoring case: "searchMap" returns to
        // the map, "favorite" returns that favorite at once, and "loading" runs the search again.
        // Any other type is a search result whose details must be fetched.
        if (address.getType().equalsIgnoreCase("searchMap") || address.getType().equalsIgnoreCase("loading") || address.getType().equalsIgnoreCase("favorite")) {
            if (address.getType().equalsIgnoreCase("searchMap")) {
                returnToMapSelection();
            } else if (address.getType().equalsIgnoreCase("favorite")) {
                selectFavoriteAddress(address);
            } else if (address.getType().equalsIgnoreCase("loading")) {
                // Clicks stay disabled until fetchPlaceDetails completes, which stops a second row
                // from starting a parallel fetch.
                adapter.setClickEnabled(false);
                adapter.setLoading(true, address);
                searchAddress();
            }
        } else {
            // A plain search result: its place details still have to be fetched
            adapter.setClickEnabled(false);
            adapter.setLoading(true, address);
            fetchPlaceDetails(adapter.getAddresses().get(position));
        }
    }

    @Override
    public void onResults(ArrayList<AddressItem> addresses) {
        // Results from the base search go straight to the adapter.
        adapter.setAddresses(addresses);
    }

    /**
     * Refills the list from the favorites the presenter already holds, without a new request.
     * Nothing changes when the presenter or its results are null.
     */
    private void loadFavoriteAddresses() {
        if (favoriteAddresses != null) {
            // This local shadows the presenter field, which is why the presenter is reached
            // through this.favoriteAddresses.
            FavoriteAddressesRetrofitEntity favoriteAddresses = this.favoriteAddresses.getFavoriteAddresses();
            if (favoriteAddresses != null && favoriteAddresses.getResults() != null) {
                adapter.setAddresses(AddressItem.fromFavorites(favoriteAddresses.getResults()));
            }
        }
    }

    public final void openContactPicker() {
        // If the toggle was on, unchecking it runs btContact(false) first, which clears the four
        // input fields.
        btContact.setChecked(false);
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        // Nothing starts when no app can handle a phone-contact pick.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, 1);
        }
    }

    public final void clearInputFields() {
        edtReference.setText("");
        edtApartment.setText("");
        edtContactPhone.setText("");
        edtContactPerson.setText("");
    }

    /**
     * Only the first row is read, and a null cursor or an empty result changes nothing. Whitespace
     * is stripped from the number, e.g. "555 123 4567" becomes "5551234567". Any exception, such
     * as a missing column or a null number, shows the invalid_contact snackbar instead.
     */
    public final void onContactPicked(Cursor cursor) {
        try {
            if (cursor == null) {
                return;
            } else if (cursor.moveToFirst()) {
                String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                number = number.replaceAll("\\s+", "");
                edtContactPhone.setText(number);
                edtContactPerson.setText(name);
            }
        } catch (Exception exception) {
            Snackbar.make(findViewById(android.R.id.content), R.string.invalid_contact, Snackbar.LENGTH_LONG).show();
            exception.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only code 1 from openContactPicker with a successful result is handled. Cancelled picks
        // and other codes are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            Uri contactUri = data.getData();
            String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
            Cursor cursor = getContentResolver().query(contactUri, projection, null, null, null);
            onContactPicked(cursor);
            // The cursor is closed here after onContactPicked, which only reads it.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Finishes with RESULT_OK and only addressInMap=true, without a "searchPlace" extra.
     */
    public final void returnToMapSelection() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("addressInMap", true);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    public void llSearchInMap() {
        returnToMapSelection();
    }

    /**
     * ivCancelAddress reverses each of these visibility changes and clears both titles again.
     */
    public final void showSelectedAddress(String title, String address) {
        ctlsInputAddress.setVisibility(View.GONE);
        ctlAddressSelected.setVisibility(View.VISIBLE);
        tvTitleAddress.setText(title);
        tvSubTitleAddress.setText(address);
        ctlAddressInfo.setVisibility(View.VISIBLE);
        rvAddresses.setVisibility(View.GONE);
        btnContinue.setVisibility(View.VISIBLE);
        adapter.clearSuggestions();

        edtContactPerson.requestFocus();
    }

    /**
     * Checks the tapped toggle through its parent group, so the group listener runs
     * selectRadioById. The parent must be a RadioGroup or the cast throws. Picking rbOthers also
     * opens the label dialog, whose cancel unchecks it again.
     */
    public void onToggle(View view) {
        ((RadioGroup) view.getParent()).check(view.getId());

        if (view.getId() == R.id.rbOthers) {
            dialogOtherAddress.show();
        }
    }

    public final String getTaskType() {
        // Only the toolbar title decides the task. A title equal, ignoring case, to
        // title_origin_address means pickup; any other title, empty included, means dropoff.
        if (toolbarTitle.getText().toString().equalsIgnoreCase(getString(R.string.title_origin_address))) {
            return DestinationEntity.Task.pickup.name();
        } else {
            return DestinationEntity.Task.dropoff.name();
        }
    }

    public final void returnResult(DestinationEntity destination) {
        // The caller receives the destination under "searchPlace" with RESULT_OK, and the screen
        // finishes.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("searchPlace", destination);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    public final void selectFavoriteAddress(AddressItem place) {
        // Builds the destination straight from the favorite row, without the form or
        // validateFields.
        destination = new DestinationEntity("", place.getLatLon());
        destination.setName(place.getPrimaryText());
        destination.setNameDestination(place.getSecondaryText());
        destination.setContactPerson(place.getContactPerson());
        destination.setPhone(place.getPhone());
        destination.setInterior(place.getInterior());
        destination.setSpecialInstructions(place.getSpecialInstructions());
        destination.setTask(getTaskType());
        // "lastCode" defaults to 0 when the caller sent none.
        int idRequest = getIntent().getIntExtra("lastCode", 0);

        destination.setCode(idRequest);
        isFavorite = true;
        returnResult(destination);
    }

    /**
     * Makes the toggles act as one choice: the toggle whose id matches is checked and all others
     * are unchecked. Every child of the group must be a ToggleButton or the cast throws.
     */
    public final void selectRadioById(RadioGroup group, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            ToggleButton button = (ToggleButton) group.getChildAt(i);
            button.setChecked(button.getId() == id);
        }
    }

    /**
     * Reports whether any toggle is checked and stores the answer in isFavorite as a side effect,
     * which the built destination then carries. An empty group gives false.
     */
    public final boolean hasCheckedFavorite(RadioGroup radioButtons) {
        try {
            for (int i = 0; i < radioButtons.getChildCount(); i++) {
                ToggleButton toggle = (ToggleButton) radioButtons.getChildAt(i);
                if (toggle.isChecked()) {
                    this.isFavorite = true;
                    return true;
                }
            }
            this.isFavorite = false;
            return false;
        } catch (IndexOutOfBoundsException e) {
            this.isFavorite = false;
            return false;
        }
    }

    /**
     * Returns the first checked toggle's on-text, or otherAddressLabel when that toggle is
     * rbOthers, e.g. "Gym" after typing it in the dialog. With nothing checked, the result is an
     * empty string.
     */
    public final String getSelectedFavoriteLabel() {
        ToggleButton toggle;
        for (int i = 0; i < rgFavoriteAddress.getChildCount(); i++) {
            toggle = (ToggleButton) rgFavoriteAddress.getChildAt(i);
            if (toggle.isChecked()) {
                if (toggle.getId() == R.id.rbOthers) {
                    return otherAddressLabel;
                } else {
                    return toggle.getTextOn().toString();
                }
            }
        }
        return "";
    }

    /**
     * Checks in order for a location (place or destination), then a phone, then a contact name;
     * the first gap shows its snackbar and stops. hasCheckedFavorite runs before
     * buildDestinationEntity, so isFavorite is already false when a non-favorite result is built.
     * With a checked toggle, the screen finishes later in onFavoriteAdded.
     */
    public void validateFields(View button) {
        if (place == null && destination == null) {
            Snackbar.make(findViewById(android.R.id.content), R.string.valid_location, Snackbar.LENGTH_LONG).show();
        } else if (edtContactPhone.getText().toString().isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content), R.string.phone_contact_empty, Snackbar.LENGTH_LONG).show();
        } else if (edtContactPerson.getText().toString().isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content), R.string.person_contact_empty, Snackbar.LENGTH_LONG).show();
        } else if (!hasCheckedFavorite(rgFavoriteAddress)) {
            DestinationEntity destination = buildDestinationEntity();
            returnResult(destination);
        } else {
            submitAddress();
        }
    }


    @Override
    public void onReset() {
        // Row clicks stay off and the list is emptied when the base search resets.
        adapter.setClickEnabled(false);
        adapter.clearAddresses();
    }

    @Override
    public void showSnackbar(String text) {
        Snackbar.make(findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onSearch() {
        // The adapter always gets the current query, and a blank one such as "   " also clears
        // suggestions.
        adapter.updateQuery(query);
        if (query.isEmpty() || query.trim().length() <= 0) {
            adapter.clearSuggestions();
        }
    }



    /**
     * Uses destination only while no place has been fetched; otherwise it builds from place and
     * selectedAddress, which fetchPlaceDetails sets together. Coordinates become "lat,lng", e.g.
     * 19.4 and -99.1 give "19.4,-99.1". Called from validateFields, which ensures one of the two
     * sources is set, and again from onFavoriteAdded.
     */
    public final DestinationEntity buildDestinationEntity() {
        DestinationEntity destination;
        if (this.destination != null && place == null) {
            destination = new DestinationEntity("empty", this.destination.getLatlon());
            destination.setName(this.destination.getName());
            destination.setNameDestination(this.destination.getNameDestination());

        } else {
            destination = new DestinationEntity("empty", place.getLatLng().latitude + "," + place.getLatLng().longitude);
            // name gets the secondary text and nameDestination the primary text, so the saved
            // title matches what showSelectedAddress displayed.
            destination.setName(selectedAddress.getSecondaryText());
            destination.setNameDestination(selectedAddress.getPrimaryText());
        }
        // The contact, phone, reference and apartment always come from the form fields, whichever
        // source supplied the location.
        destination.setContactPerson(edtContactPerson.getText().toString());
        destination.setPhone(edtContactPhone.getText().toString());
        destination.setSpecialInstructions(edtReference.getText().toString());
        destination.setInterior(edtApartment.getText().toString());
        destination.setFavorite(isFavorite);
        int idRequest = getIntent().getIntExtra("lastCode", 0);
        destination.setCode(idRequest);
        destination.setTask(getTaskType());
        return destination;
    }

    /**
     * The spinner replaces the continue button until onFavoriteAdded finishes the screen or
     * onRequestFailed restores the button. As in buildDestinationEntity, a place fetched after a
     * restored destination wins here.
     */
    public final void submitAddress() {
        progressBar.setVisibility(View.VISIBLE);
        btnContinue.setVisibility(View.GONE);
        if (this.destination != null && place == null) {
            // Coordinates are turned into strings by concatenation, e.g. 19.4 becomes "19.4".
            favoriteAddresses.addFavoriteAddress(
                    this.destination.getLatitude() + "",
                    this.destination.getLongitude() + "",
                    edtContactPerson.getText().toString(),
                    edtContactPhone.getText().toString(),
                    edtApartment.getText().toString(),
                    edtReference.getText().toString(),
                    getSelectedFavoriteLabel(),
                    this.destination.getName());
        } else {
            // The last argument is the stored name: for a place, its name and address joined by ",
            // ", e.g. "Cafe, Main St 1".
            favoriteAddresses.addFavoriteAddress(
                    place.getLatLng().latitude + "",
                    place.getLatLng().longitude + "",
                    edtContactPerson.getText().toString(),
                    edtContactPhone.getText().toString(),
                    edtApartment.getText().toString(),
                    edtReference.getText().toString(),
                    getSelectedFavoriteLabel(),
                    place.getName().toString() + ", " + place.getAddress().toString());
        }
    }

    public final void fetchPlaceDetails(AddressItem item) {
        // A new client is obtained for each fetch.
        GeoDataClient geoDataClient = Places.getGeoDataClient(this);
        final Task placeResult = geoDataClient.getPlaceById(item.getPlaceId());
        // The first lambda stores place and item together, so buildDestinationEntity sees a
        // matching pair. The buffer is released only after the place has been read from it. If the
        // task failed or the read throws RuntimeRemoteException, the error is logged, and clicks
        // and the row spinner are restored.
        placeResult.addOnCompleteListener((OnCompleteListener<Object>) task -> {
            try {
                PlaceBufferResponse placeBuffer = (PlaceBufferResponse) task.getResult();
                place = placeBuffer.get(0).freeze();
                selectedAddress = item;
                showSelectedAddress(item.getPrimaryText(), item.getSecondaryText());
                Log.i("PLACEXDS", "Place details received: " + place.getName());
                placeBuffer.release();
                adapter.setClickEnabled(true);
                adapter.setLoading(false, item);
            } catch (RuntimeExecutionException | RuntimeRemoteException e) {
                Log.e("PLACEXDS", "Place query did not complete.", e);
                adapter.setClickEnabled(true);
                adapter.setLoading(false, item);
            }
        });

        // This runs in addition to the complete listener, so a failed fetch both logs and shows
        // this message.
        placeResult.addOnFailureListener((OnFailureListener) exception -> Snackbar.make(findViewById(android.R.id.content), "No encontramos tu direcciòn", Snackbar.LENGTH_LONG).show());
    }

    @Override
    public void onFavoritesLoaded(ArrayList<FavoriteAddressEntity> addresses) {
        adapter.setAddresses(AddressItem.fromFavorites(addresses));
    }

    @Override
    public void onFavoriteAdded(DestinationEntity destinationEntity) {
        Snackbar.make(findViewById(android.R.id.content), R.string.favorite_added_success, Snackbar.LENGTH_LONG).show();
        DestinationEntity destination = buildDestinationEntity();
        returnResult(destination);
    }

    @Override
    public void onRequestFailed(String error) {
        progressBar.setVisibility(View.GONE);
        btnContinue.setVisibility(View.VISIBLE);
        Snackbar.make(findViewById(android.R.id.content), error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void fillUserContact(User session) {
        edtContactPhone.setText(session.getPhone());
        edtContactPerson.setText(session.getBusinessName().isEmpty() ? session.getName() + " " + session.getLastName() : session.getBusinessName());
    }

    @Override
    public void showInfo(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Finishes without setting a result.
     */
    public void ivBack() {
        finish();
    }

    /**
     * Returns to the search state and refills the list with cached favorites. place, destination
     * and selectedAddress keep their values.
     */
    public void ivCancelAddress() {
        searchEmptyState.setVisibility(View.GONE);
        rvAddresses.setVisibility(View.VISIBLE);
        ctlAddressSelected.setVisibility(View.GONE);
        tvTitleAddress.setText("");
        tvSubTitleAddress.setText("");
        ctlsInputAddress.setVisibility(View.VISIBLE);
        etAddress.setText("");
        ctlAddressInfo.setVisibility(View.GONE);
        rvAddresses.setVisibility(View.VISIBLE);
        btnContinue.setVisibility(View.GONE);
        loadFavoriteAddresses();
    }
}
