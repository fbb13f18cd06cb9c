/*
 * Binds the add-card screen for ButterKnife: it fills the activity's input layouts, toolbar,
 * progress bar and title from the source view, and it installs click handlers on the add button
 * and the back view. It keeps those two views so unbind can remove their listeners again. It runs
 * inside ButterKnife.bind(this) in the activity's onCreate.
 */
package com.rennoren.client.presentation.payment_method.add_credit_card;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.rennoren.client.R;

import unnamed.AddNewCardClickListener;
import unnamed.IvBackClickListener;
import butterknife.internal.Utils;

public class AddNewCardActivity_ViewBinding implements Unbinder {
    public AddNewCardActivity target;

    public View btAddNewCardView;
    public View ivBackView;

    public AddNewCardActivity_ViewBinding(final AddNewCardActivity target, View source) {
        this.target = target;
        target.tilCardNumber = Utils.findRequiredViewAsType(source, R.id.tilCardNumber, "field 'tilCardNumber'", TextInputLayout.class);
        target.tilMonthAndYear = Utils.findRequiredViewAsType(source, R.id.tilMonthAndYear, "field 'tilMonthAndYear'", TextInputLayout.class);
        target.tilCvv = Utils.findRequiredViewAsType(source, R.id.tvCvv, "field 'tilCvv'", TextInputLayout.class);
        // The button is looked up untyped first so the same reference can be kept in
        // btAddNewCardView for unbind, then cast for the typed field.
        View view = Utils.findRequiredView(source, R.id.btAddNewCard,
                "field 'btAddNewCard' and method 'onClickAddNewCard'");
        target.btAddNewCard = Utils.castView(view,
                R.id.btAddNewCard, "field 'btAddNewCard'", Button.class);
        btAddNewCardView = view;
        view.setOnClickListener(new AddNewCardClickListener(this, target));

        target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", ConstraintLayout.class);
        target.tilName = Utils.findRequiredViewAsType(source, R.id.tilName, "field 'tilName'", TextInputLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.tilBillingAddress = Utils.findRequiredViewAsType(source, R.id.tilBillingAddress, "field 'tilBillingAddress'", TextInputLayout.class);

        // The back view has no field on the activity. It is fetched only to attach its click
        // handler and to keep it for unbind.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
        ivBackView = view;
        view.setOnClickListener(new IvBackClickListener(this, target));

    }

    @Override
    public void unbind() {
        AddNewCardActivity target = this.target;
        // A second unbind throws instead of failing on the nulled views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing both listeners stops the views from keeping the listeners, and through them the
        // activity, reachable after unbind.
        btAddNewCardView.setOnClickListener(null);
        btAddNewCardView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
