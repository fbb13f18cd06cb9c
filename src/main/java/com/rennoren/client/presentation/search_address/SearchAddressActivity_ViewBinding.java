/*
 * Extends the base screen's binding: after the superclass binds its views, this binds the
 * activity's inputs, label toggles and panels by id. It also attaches listener objects to six
 * views, and each lookup message names the activity method that view stands for. unbind reverses
 * the work: it nulls every field it set, detaches each listener and drops its references, then
 * lets the superclass clear its own bindings.
 */
package com.rennoren.client.presentation.search_address;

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

import com.rennoren.client.R;
import com.rennoren.client.presentation.search_address.base.SearchAddress_ViewBinding;

import unnamed.SearchAddressClickListener;
import unnamed.ContactCheckedListener;
import unnamed.BackClickListener;
import unnamed.MyContactsClickListener;
import unnamed.CancelAddressClickListener;
import unnamed.SearchInMapClickListener;
import butterknife.internal.Utils;

public class SearchAddressActivity_ViewBinding extends SearchAddress_ViewBinding {
  /**
   * Held apart from the superclass's target and cleared in unbind, which is how a second unbind is
   * detected.
   */
  public SearchAddressActivity target2;

  /**
   * Views carrying listeners are kept so unbind can detach those listeners later.
   */
  public View btnContinueView;

  public View btContactView;

  public View ivBackView;

  public View btMyContactsView;

  public View ivCancelAddressView;

  public View llSearchInMapView;

  public SearchAddressActivity_ViewBinding(SearchAddressActivity target, View source) {
    // The superclass binds its views first, before this class adds its own.
    super(target, source);

    this.target2 = target;

    View view;
    // findRequiredView fails with this description if the id is absent, and castView then checks
    // the type. The message names validateFields as Continue's click handler.
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'validateFields'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    // The listener receives both this binding and the activity.
    view.setOnClickListener(new SearchAddressClickListener(this, target));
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
    // btContact is the only view given a checked-change listener, matching btContact(boolean) in
    // the activity.
    view = Utils.findRequiredView(source, R.id.btContact, "field 'btContact' and method 'btContact'");
    target.btContact = Utils.castView(view, R.id.btContact, "field 'btContact'", ToggleButton.class);
    btContactView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new ContactCheckedListener(this, target));
    // The four views from here on are looked up only for their click listeners; the activity keeps
    // no fields for them.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    ivBackView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btMyContacts, "method 'btMyContacts'");
    btMyContactsView = view;
    view.setOnClickListener(new MyContactsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivCancelAddress, "method 'ivCancelAddress'");
    ivCancelAddressView = view;
    view.setOnClickListener(new CancelAddressClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llSearchInMap, "method 'llSearchInMap'");
    llSearchInMapView = view;
    view.setOnClickListener(new SearchInMapClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is copied into a local before target2 is cleared, so its fields can still be
    // nulled below.
    SearchAddressActivity target = this.target2;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;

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
    target.btContact = null;

    // Listeners are removed before the references are dropped, so none of these views keeps a
    // listener holding the activity.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    ((CompoundButton) btContactView).setOnCheckedChangeListener(null);
    btContactView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btMyContactsView.setOnClickListener(null);
    btMyContactsView = null;
    ivCancelAddressView.setOnClickListener(null);
    ivCancelAddressView = null;
    llSearchInMapView.setOnClickListener(null);
    llSearchInMapView = null;

    // The superclass unbinds last, after this class has cleared everything it set.
    super.unbind();
  }
}
