/*
 * Binds the add-address screen's fields and handlers on top of the base search bindings. Each
 * field is looked up by id in the inflated layout and assigned to the activity. Five views get
 * listener objects built from this binding and the activity, and those five views are kept in
 * fields next to target3.
 */
package com.rennoren.client.presentation.search_address.favorite_addresses.new_address;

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

import unnamed.AddAddressBackClickListener;
import unnamed.BackToAddressesListener;
import unnamed.ContactCheckedListener;
import unnamed.SearchInMapClickListener;
import unnamed.ValidateClickListener;
import butterknife.internal.Utils;

public class AddNewAddressActivity_ViewBinding extends SearchAddress_ViewBinding {
    public AddNewAddressActivity target3;

    public View ivBackView;
    public View llSearchInMapView;
    public View ivCancelAddressView;
    public View btContactView;
    public View btContinueView;

    public AddNewAddressActivity_ViewBinding(AddNewAddressActivity target, View source) {
        // Runs first, so the base class's bindings are in place before this subclass adds its own.
        super(target, source);
        this.target3 = target;

        View view;

        // The continue button is found once and used twice: it is cast into btnNewFavoriteAddress
        // and given the click listener. If the id is missing, the lookup fails and its error
        // includes the description string.
        view = Utils.findRequiredView(source, R.id.btContinue, "field 'btnNewFavoriteAddress' and method 'validateFields'");
        target.btnNewFavoriteAddress = Utils.castView(view, R.id.btContinue, "field 'btnNewFavoriteAddress'", Button.class);
        btContinueView = view;
        view.setOnClickListener(new ValidateClickListener(this, target));

        // Each required lookup throws if its id is absent or the view has a different type, so the
        // layout must contain every one of these views.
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

        // The cast requires btContact to be a CompoundButton, so it reports changes in checked
        // state rather than clicks.
        view = Utils.findRequiredView(source, R.id.btContact, "method 'btContact'");
        btContactView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new ContactCheckedListener(this, target));

        view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
        // Views bound only for a listener are still kept in fields, so they stay reachable from
        // the binding after construction.
        ivBackView = view;
        view.setOnClickListener(new BackToAddressesListener(this, target));

        view = Utils.findRequiredView(source, R.id.ivCancelAddress, "method 'ivCancelAddress'");
        ivCancelAddressView = view;
        view.setOnClickListener(new AddAddressBackClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.llSearchInMap, "method 'llSearchInMap'");
        llSearchInMapView = view;
        view.setOnClickListener(new SearchInMapClickListener(this, target));

    }

}
