/*
 * Screen for creating or editing a favorite address. The user searches for a place or arrives with
 * an existing entry, then fills in contact details, picks an address type and submits through the
 * presenter. Search results reach the adapter through onResults, and a tapped suggestion is
 * resolved to full place details before the form is shown. The chosen location lives in two
 * inherited fields: destination for a prefilled entry and place for a searched one. Presenter
 * callbacks end a submit, either by restoring the submit button with a message or by returning to
 * the favorites list on success.
 */
package com.rennoren.client.presentation.search_address.favorite_addresses.new_address;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.libraries.places.compat.PlaceBufferResponse;
import com.google.android.libraries.places.compat.Places;
import com.google.android.material.snackbar.Snackbar;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.network.user.model.User;
import com.rennoren.client.presentation.search_address.AddressViewHolder;
import com.rennoren.client.presentation.search_address.base.SearchAddress;
import com.rennoren.client.presentation.search_address.favorite_addresses.dialog.DialogOtherAddress;
import com.rennoren.client.presentation.search_address.favorite_addresses.list_addresses.FavoriteAddressesActivity;

import java.util.ArrayList;

import unnamed.AddressAdapter;
import unnamed.AddressItem;
import unnamed.AddressPresenter;
import unnamed.RouteCallbacks;

/**
 * The activity implements each callback interface itself, so dialog, row-tap, search and presenter
 * results all land on this one instance.
 */
public class AddNewAddressActivity extends SearchAddress implements RouteCallbacks, DialogOtherAddress.DialogOtherAddressListener, AddressViewHolder.AddressClickListener, SearchAddress.SearchResultListener {

    public Button btnNewFavoriteAddress;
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
    public ToggleButton rbHome;
    public ToggleButton rbWork;
    public ToggleButton rbFavorite;
    public ToggleButton rbOthers;
    public ProgressBar progressBar;

    public AddressPresenter presenter;
    public AddressAdapter adapter;
    public DialogOtherAddress dialogOtherAddress;
    /**
     * Holds the custom type text for the "other" choice. It is empty when there is none, and it is
     * emptied again whenever rbOthers is unchecked.
     */
    public String otherAddressType = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_new_address;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.add_address);
        presenter = new AddressPresenter();
        presenter.setView(this);
        setListener(this);
        dialogOtherAddress = new DialogOtherAddress(this, getWindowManager(), this);
        restoreBounds(getIntent().getParcelableExtra("userLocationBounds"));
        setupTextWatcher();
        // Must run before loadAddressFromIntent, because showSelectedAddress calls adapter.clear()
        // and the adapter would otherwise still be null.
        setupAdapter();
        setupClearButton();
        setupEditorAction();
        loadAddressFromIntent();
        setupListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow acts like back, and every item is reported as handled because
        // the method always returns true.
        if (item.getItemId() == android.R.id.home)
            super.onBackPressed();
        return true;
    }

    @Override
    public void onCancel() {
        // Unchecking rbOthers also fires its checked listener, which empties otherAddressType.
        rbOthers.setChecked(false);
    }

    @Override
    public void onAdd(String type) {
        otherAddressType = type;
    }

    @Override
    public void onSearch() {
        // The list is filtered first and then emptied if the query is blank. For example, a query
        // of three spaces is still passed to filter, but it trims to length 0 and so the list is
        // cleared.
        adapter.filter(query);
        if (query.trim().length() <= 0 || query.isEmpty()) {
            adapter.clear();
        }
    }

    /**
     * Looks up the place id asynchronously. On success, place is set and the form is shown. On
     * failure, the row is unselected, rows become tappable again and a snackbar asks for a valid
     * location.
     */
    public final void fetchPlaceDetails(AddressItem addressItem) {
        Places.getGeoDataClient(this).getPlaceById(addressItem.getPlaceId()).addOnCompleteListener(task -> {
            try {
                PlaceBufferResponse places = task.getResult();
                // freeze() copies the first result out of the buffer, so place stays valid after
                // the buffer is released.
                place = places.get(0).freeze();
                showSelectedAddress(addressItem.getName(), addressItem.getAddress());
                // The buffer is released only after its entry has been frozen and shown, and it
                // must not be read after this.
                places.release();
            } catch (RuntimeExecutionException | RuntimeRemoteException e) {
                Log.e("PLACEXDS", "Place query did not complete.", e);
                adapter.setSelectable(true);
                adapter.setSelected(false, addressItem);
                adapter.notifyDataSetChanged();
                Snackbar.make(findViewById(android.R.id.content), R.string.valid_location, Snackbar.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onReset() {
        adapter.setSelectable(false);
        adapter.notifyDataSetChanged();
    }

    public final void clearInputFields() {
        edtReference.setText("");
        edtApartment.setText("");
        edtContactPhone.setText("");
        edtContactPerson.setText("");
    }

    public final String getSelectedAddressType() {
        // Returns the textOn label of the first checked toggle, or otherAddressType for rbOthers,
        // or empty when nothing is checked. For example, if rbOthers is checked after the dialog
        // added "Gym", the result is "Gym". Every child of the group must be a ToggleButton or the
        // cast fails.
        for (int i = 0; i < rgFavoriteAddress.getChildCount(); i++) {
            ToggleButton toggle = (ToggleButton) rgFavoriteAddress.getChildAt(i);
            if (toggle.isChecked()) {
                if (toggle.getId() == R.id.rbOthers)
                    return otherAddressType;
                return toggle.getTextOn().toString();
            }
        }
        return "";
    }

    public final void loadAddressFromIntent() {
        // Without an address extra, the screen stays in search mode and the fields stay empty.
        if (getIntent().getSerializableExtra("address") != null) {
            // Prefills the form from an existing entry. From then on destination takes precedence
            // over place in submitAddress, until ivCancelAddress clears it.
            destination = (DestinationEntity) getIntent().getSerializableExtra("address");
            showSelectedAddress(destination.getName(), destination.getNameDestination());
            edtContactPerson.setText(destination.getContactPerson());
            edtContactPhone.setText(destination.getPhone());
            edtApartment.setText(destination.getInterior());
            edtReference.setText(destination.getSpecialInstructions());
        }
    }

    public final void submitAddress() {
        // Shows progress in place of the submit button until onAddressChanged or
        // onDestinationSelected restores it.
        progressBar.setVisibility(View.VISIBLE);
        btnNewFavoriteAddress.setVisibility(View.GONE);
        // validateFields ensures that destination or place is non-null before this runs.
        // Coordinates are sent as strings by appending an empty string. A searched place sends its
        // name and address joined by a comma, for example "Office, 12 Main St", while a prefilled
        // entry sends its stored name.
        if (destination != null)
            presenter.saveFavoriteAddress(destination.getLatitude() + "", destination.getLongitude() + "", edtContactPerson.getText().toString(), edtContactPhone.getText().toString(), edtApartment.getText().toString(), edtReference.getText().toString(), getSelectedAddressType(), destination.getName());
        else
            presenter.saveFavoriteAddress(place.getLatLng().latitude + "", place.getLatLng().longitude + "", edtContactPerson.getText().toString(), edtContactPhone.getText().toString(), edtApartment.getText().toString(), edtReference.getText().toString(), getSelectedAddressType(), place.getName().toString() + ", " + place.getAddress().toString());
    }

    @Override
    public void onResults(ArrayList<AddressItem> results) {
        adapter.setItems(results);
    }

    /**
     * Closes with RESULT_OK and both boolean extras set to true, leaving it to the caller to act
     * on them.
     */
    public final void finishWithMapResult() {
        Intent intent = new Intent();
        intent.putExtra("addressInMap", true);
        intent.putExtra("favoriteAddress", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Switches from search mode to form mode. It hides the input and the result list, shows the
     * chosen address and the contact card, clears the suggestions and puts focus on the contact
     * person field. ivCancelAddress reverses this.
     */
    public final void showSelectedAddress(String title, String subtitle) {
        ctlsInputAddress.setVisibility(View.GONE);
        ctlAddressSelected.setVisibility(View.VISIBLE);
        tvTitleAddress.setText(title);
        tvSubTitleAddress.setText(subtitle);
        ctlAddressInfo.setVisibility(View.VISIBLE);
        rvAddresses.setVisibility(View.GONE);
        btnNewFavoriteAddress.setVisibility(View.VISIBLE);
        adapter.clear();
        edtContactPerson.requestFocus();
    }

    public final void setupListeners() {
        // Keeps only the toggle button matching the checked id selected
        rgFavoriteAddress.setOnCheckedChangeListener((group, checkedId) -> {
            // RadioGroup makes only RadioButton children mutually exclusive, so the ToggleButton
            // children are synced by hand here.
            for (int i = 0; i < group.getChildCount(); i++) {
                ToggleButton view = (ToggleButton) group.getChildAt(i);
                view.setChecked(view.getId() == checkedId);
            }
        });

        rbOthers.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Leaving "other" forgets its custom text, so checking rbOthers again starts empty
            // until a new type is added.
            if (!isChecked)
                otherAddressType = "";
        });
    }

    public void setupAdapter() {
        adapter = new AddressAdapter(getApplicationContext(), this);
        rvAddresses.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvAddresses.setAdapter(adapter);
    }

    public void ivBack() {
        // Starts the list screen explicitly instead of only finishing.
        startActivity(new Intent(getApplicationContext(), FavoriteAddressesActivity.class));
        finish();
    }

    public void ivCancelAddress() {
        // With destination gone, submitAddress falls back to place, and validateFields then
        // requires a place to be chosen.
        destination = null;
        searchEmptyState.setVisibility(View.GONE);
        rvAddresses.setVisibility(View.VISIBLE);
        ctlAddressSelected.setVisibility(View.GONE);
        tvTitleAddress.setText("");
        tvSubTitleAddress.setText("");
        ctlsInputAddress.setVisibility(View.VISIBLE);
        etAddress.setText("");
        ctlAddressInfo.setVisibility(View.GONE);
        rvAddresses.setVisibility(View.VISIBLE);
        btnNewFavoriteAddress.setVisibility(View.GONE);
    }

    public void llSearchInMap() {
        finishWithMapResult();
    }

    public void btContact(boolean checked) {
        // When checked, the contact fields are filled through the presenter's profile load. When
        // unchecked, all four inputs are cleared, including apartment and reference.
        if (checked)
            presenter.loadProfile();
        else
            clearInputFields();
    }

    @Override
    public void onAddressClick(int position) {
        // The row type decides the action, compared without regard to case. Any type other than
        // searchMap, loading or favorite is a place suggestion and is resolved through
        // fetchPlaceDetails. searchMap leaves for the map, loading marks the row and reruns
        // searchAddress, and favorite rows do nothing.
        AddressItem addressItem = adapter.getItems().get(position);
        if (!addressItem.getType().equalsIgnoreCase("searchMap") && !addressItem.getType().equalsIgnoreCase("loading") && !addressItem.getType().equalsIgnoreCase("favorite")) {
            // Rows are made unselectable while the lookup runs, and the failure path of
            // fetchPlaceDetails makes them selectable again.
            adapter.setSelectable(false);
            adapter.setSelected(true, addressItem);
            fetchPlaceDetails(adapter.getItems().get(position));
        } else if (addressItem.getType().equalsIgnoreCase("searchMap")) {
            finishWithMapResult();
        } else if (addressItem.getType().equalsIgnoreCase("loading")) {
            adapter.setSelectable(false);
            adapter.setSelected(true, addressItem);
            searchAddress();
        }
    }

    public void onToggle(View view) {
        // Requires the tapped toggle's direct parent to be the RadioGroup. Checking the toggle
        // there fires the group listener, which unchecks the others.
        RadioGroup radioGroup = (RadioGroup) view.getParent();
        radioGroup.check(view.getId());
        // Choosing "other" opens the dialog that collects the custom type.
        if (view.getId() == R.id.rbOthers)
            dialogOtherAddress.show();
    }

    @Override
    public void onAddressChanged(String favoriteAddress) {
        // Ends a submit without leaving the screen: the button comes back and the given text is
        // shown as a message.
        progressBar.setVisibility(View.GONE);
        btnNewFavoriteAddress.setVisibility(View.VISIBLE);
        Snackbar.make(findViewById(android.R.id.content), favoriteAddress, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onDestinationSelected(DestinationEntity entity) {
        // On a successful save, the favorites list is restarted with the clearActivity flag and
        // this screen closes.
        progressBar.setVisibility(View.GONE);
        btnNewFavoriteAddress.setVisibility(View.VISIBLE);
        Snackbar.make(findViewById(android.R.id.content), R.string.favorite_added_success, Snackbar.LENGTH_LONG).show();
        Intent intent=new Intent(getApplicationContext(), FavoriteAddressesActivity.class);
        intent.putExtra("clearActivity", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onUserLoaded(User user) {
        edtContactPhone.setText(user.getPhone());
        // The business name is used when present. Otherwise the first and last names are joined by
        // one space.
        edtContactPerson.setText(user.getBusinessName().isEmpty() ? user.getName() + " " + user.getLastName() : user.getBusinessName());
    }

    @Override
    public void onMessage(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    public void validateFields(View view) {
        // The checks run in order and stop at the first failure: a location, then the phone, then
        // the contact person, then an address type. Only when all of them pass is submitAddress
        // called.
        if (place == null && destination == null)
            Snackbar.make(findViewById(android.R.id.content), R.string.valid_location, Snackbar.LENGTH_LONG).show();
        else if (edtContactPhone.getText().toString().isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content), R.string.phone_contact_empty, Snackbar.LENGTH_LONG).show();
        } else if (edtContactPerson.getText().toString().isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content), R.string.person_contact_empty, Snackbar.LENGTH_LONG).show();
        } else if (getSelectedAddressType().isEmpty() && otherAddressType.isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content), R.string.select_type_of_address, Snackbar.LENGTH_LONG).show();
        } else {
            submitAddress();
        }
    }
}
