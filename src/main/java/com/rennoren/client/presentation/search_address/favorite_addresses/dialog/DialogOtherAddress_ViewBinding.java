/*
 * Binds a DialogOtherAddress to its inflated layout: the constructor finds the add and cancel
 * buttons, stores them in the dialog's fields and attaches a click listener object to each, then
 * finds the name field and its input layout. The button views are also kept here, so unbind can
 * detach their listeners after clearing the dialog's fields. Calling unbind a second time throws.
 */
package com.rennoren.client.presentation.search_address.favorite_addresses.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.rennoren.client.R;

import unnamed.AddAddressClickListener;
import unnamed.CancelAddressClickListener;
import butterknife.internal.Utils;

public class DialogOtherAddress_ViewBinding implements Unbinder {
    public DialogOtherAddress target;

    public View addView;
    public View cancelView;

    public DialogOtherAddress_ViewBinding(DialogOtherAddress target, View source) {
        this.target = target;

        View view;
        // One found view serves as both the field value and the click target, so the cast and the
        // listener refer to the same widget.
        view = Utils.findRequiredView(source, R.id.btAdd, "field 'btAdd' and method 'btAdd'");
        target.btAdd = Utils.castView(view, R.id.btAdd, "field 'btAdd'", Button.class);
        addView = view;
        view.setOnClickListener(new AddAddressClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.btCancel, "field 'btCancel' and method 'btCancel'");
        target.btCancel = Utils.castView(view, R.id.btCancel, "field 'btCancel'", Button.class);
        cancelView = view;
        view.setOnClickListener(new CancelAddressClickListener(this, target));

        target.tilAddressName = Utils.findRequiredViewAsType(source, R.id.tilAddressName, "field 'tilAddressName'", TextInputLayout.class);
        target.etAddressName = Utils.findRequiredViewAsType(source, R.id.etAddressName, "field 'etAddressName'", EditText.class);
    }

    @Override
    public void unbind() {
        DialogOtherAddress target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btAdd = null;
        target.btCancel = null;
        target.tilAddressName = null;
        target.etAddressName = null;

        // Removing the click listeners detaches the listener objects, which were built with the
        // dialog, from the buttons.
        addView.setOnClickListener(null);
        addView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
