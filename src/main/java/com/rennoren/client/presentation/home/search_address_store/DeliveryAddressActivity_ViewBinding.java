/*
 * Binds the views of the delivery-address layout to fields of a DeliveryAddressActivity and
 * attaches listeners to eight of them, then undoes all of it in unbind. The constructor looks up
 * each view by resource id under the given root and assigns it to the activity's field. For every
 * interactive view it also keeps the view in a field of its own, so unbind can remove the listener
 * later. Each listener is built with both this binding and the activity. unbind may run once per
 * binding; a second call throws IllegalStateException.
 */
package com.rennoren.client.presentation.home.search_address_store;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rennoren.client.R;

import unnamed.BackClickListener;
import unnamed.CancelAddressClickListener;
import unnamed.ContactCheckedChangeListener;
import unnamed.ContinueClickListener;
import unnamed.AddressTextClickListener;
import unnamed.LocationClickListener;
import unnamed.MyContactsClickListener;
import unnamed.SearchInMapClickListener;
import butterknife.internal.Utils;

public class DeliveryAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  public DeliveryAddressActivity target;

  /**
   * The saved views exist because unbind nulls the activity's fields before it removes listeners,
   * and four of these views (ivBack, btMyContacts, ivCancelAddress, llSearchInMap) have no
   * activity field at all, so this is the only reference to them.
   */
  public View viewBtnContinue;

  public View viewTvAddress;

  public View viewBtContact;

  public View viewFabLocation;

  public View viewBtMyContacts;

  public View viewIvBack;

  public View viewIvCancelAddress;

  public View viewLlSearchInMap;

  /**
   * Every lookup is required: if an id is missing under source, or the view has the wrong class,
   * the Utils call throws and the description string names the field or method in the message. The
   * target is stored first, so a later unbind can find it.
   */
  public DeliveryAddressActivity_ViewBinding(final DeliveryAddressActivity target, View source) {
    this.target = target;

    View view;
    // Views that both fill a field and take a listener are found untyped first, because the
    // untyped reference is what gets saved and given the listener, while castView checks the type
    // for the activity field.
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'validateFields'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", Button.class);
    viewBtnContinue = view;
    view.setOnClickListener(new ContinueClickListener(this, target));
    // Plain fields with no listener use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.edtApartment = Utils.findRequiredViewAsType(source, R.id.edtApartment, "field 'edtApartment'", EditText.class);
    target.edtContactPerson = Utils.findRequiredViewAsType(source, R.id.edtContactPerson, "field 'edtContactPerson'", EditText.class);
    target.edtContactPhone = Utils.findRequiredViewAsType(source, R.id.edtContactPhone, "field 'edtContactPhone'", EditText.class);
    target.edtReference = Utils.findRequiredViewAsType(source, R.id.edtReference, "field 'edtReference'", EditText.class);
    target.rgFavoriteAddress = Utils.findRequiredViewAsType(source, R.id.rgFavoriteAddress, "field 'rgFavoriteAddress'", RadioGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.ctlsInputAddress = Utils.findRequiredViewAsType(source, R.id.ctlsInputAddress, "field 'ctlsInputAddress'", ConstraintLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.ctlAddressSelected = Utils.findRequiredViewAsType(source, R.id.ctlAddressSelected, "field 'ctlAddressSelected'", ConstraintLayout.class);
    target.tvTitleAddress = Utils.findRequiredViewAsType(source, R.id.tvTitleAddress, "field 'tvTitleAddress'", TextView.class);
    target.tvSubTitleAddress = Utils.findRequiredViewAsType(source, R.id.tvSubTitleAddress, "field 'tvSubTitleAddress'", TextView.class);
    target.ctlAddressInfo = Utils.findRequiredViewAsType(source, R.id.ctlAddressInfo, "field 'ctlAddressInfo'", CardView.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rbHome, "field 'rbHome'", ToggleButton.class);
    target.rbWork = Utils.findRequiredViewAsType(source, R.id.rbWork, "field 'rbWork'", ToggleButton.class);
    target.rbFavorite = Utils.findRequiredViewAsType(source, R.id.rbFavorite, "field 'rbFavorite'", ToggleButton.class);
    target.rbOthers = Utils.findRequiredViewAsType(source, R.id.rbOthers, "field 'rbOthers'", ToggleButton.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.ivAddress, "field 'ivAddress'", ImageView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.rvAddresses = Utils.findRequiredViewAsType(source, R.id.rvAddresses, "field 'rvAddresses'", RecyclerView.class);
    // Bound with no cast, so any view class with this id is accepted.
    target.searchEmptyState = Utils.findRequiredView(source, R.id.searchEmptyState, "field 'searchEmptyState'");
    view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'tvAddress'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    viewTvAddress = view;
    view.setOnClickListener(new AddressTextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btContact, "field 'btContact' and method 'btContact'");
    target.btContact = Utils.castView(view, R.id.btContact, "field 'btContact'", ToggleButton.class);
    // btContact is a ToggleButton, a CompoundButton subclass, so it gets a checked-change listener
    // in place of a click listener; the cast on the next line always holds for the view castView
    // just accepted.
    viewBtContact = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new ContactCheckedChangeListener(this, target));
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", ConstraintLayout.class);
    target.cvAddress = Utils.findRequiredViewAsType(source, R.id.cvAddress, "field 'cvAddress'", CardView.class);
    view = Utils.findRequiredView(source, R.id.fabLocation, "field 'fabLocation' and method 'fabLocation'");
    target.fabLocation = Utils.castView(view, R.id.fabLocation, "field 'fabLocation'", FloatingActionButton.class);
    viewFabLocation = view;
    view.setOnClickListener(new LocationClickListener(this, target));
    // From here on the views only take a listener; the activity gets no field for them, so each
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    viewIvBack = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btMyContacts, "method 'btMyContacts'");
    viewBtMyContacts = view;
    view.setOnClickListener(new MyContactsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivCancelAddress, "method 'ivCancelAddress'");
    viewIvCancelAddress = view;
    view.setOnClickListener(new CancelAddressClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llSearchInMap, "method 'llSearchInMap'");
    viewLlSearchInMap = view;
    view.setOnClickListener(new SearchInMapClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The local copy lets the rest of the method reach the activity after this.target is cleared;
    // clearing it first makes a second unbind hit the null check and throw.
    DeliveryAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so they are not reachable
    // through it after unbind.
    target.btnContinue = null;
    target.edtApartment = null;
    target.edtContactPerson = null;
    target.edtContactPhone = null;
    target.edtReference = null;
    target.rgFavoriteAddress = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.ctlsInputAddress = null;
    target.ivSearch = null;
    target.ctlAddressSelected = null;
    target.tvTitleAddress = null;
    target.tvSubTitleAddress = null;
    target.ctlAddressInfo = null;
    target.rbHome = null;
    target.rbWork = null;
    target.rbFavorite = null;
    target.rbOthers = null;
    target.progressBar = null;
    target.ivAddress = null;
    target.etAddress = null;
    target.rvAddresses = null;
    target.searchEmptyState = null;
    target.tvAddress = null;
    target.btContact = null;
    target.mainView = null;
    target.cvAddress = null;
    target.fabLocation = null;

    // Each saved view loses its listener before its reference is dropped; btContact's
    // checked-change listener is cleared the same way it was set, through CompoundButton.
    viewBtnContinue.setOnClickListener(null);
    viewBtnContinue = null;
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    ((CompoundButton) viewBtContact).setOnCheckedChangeListener(null);
    viewBtContact = null;
    viewFabLocation.setOnClickListener(null);
    viewFabLocation = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtMyContacts.setOnClickListener(null);
    viewBtMyContacts = null;
    viewIvCancelAddress.setOnClickListener(null);
    viewIvCancelAddress = null;
    viewLlSearchInMap.setOnClickListener(null);
    viewLlSearchInMap = null;
  }
}
