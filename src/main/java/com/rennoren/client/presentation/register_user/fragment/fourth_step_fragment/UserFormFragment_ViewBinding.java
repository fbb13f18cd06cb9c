/*
 * Connects UserFormFragment's view fields to views in its inflated layout and attaches click
 * listeners to the create-account button and the terms text. The constructor fills each field with
 * a lookup that requires the id to exist and the view to have the expected type. It also keeps its
 * own references to the two clickable views. unbind clears the target, nulls the same fields and
 * removes both listeners, and it can succeed only once.
 */
package com.rennoren.client.presentation.register_user.fragment.fourth_step_fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.rennoren.client.R;

import unnamed.BCreateAccountClickListener;
import unnamed.TermsClickListener;

public class UserFormFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a second unbind call throw.
   */
  public UserFormFragment target;

  /**
   * This and bCreateAccountView keep raw references to the clickable views, so unbind can still
   * remove their listeners after the target's fields are nulled.
   */
  public View tvTermsAndConditionsView;

  public View bCreateAccountView;

  public UserFormFragment_ViewBinding(final UserFormFragment target, View source) {
    this.target = target;

    target.tilEmail = Utils.findRequiredViewAsType(source, R.id.tilEmail, "field 'tilEmail'", TextInputLayout.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.tilPassword, "field 'tilPassword'", TextInputLayout.class);
    target.tilConfirmPassword = Utils.findRequiredViewAsType(source, R.id.tilConfirmPassword, "field 'tilConfirmPassword'", TextInputLayout.class);
    target.tilPromotionalCode = Utils.findRequiredViewAsType(source, R.id.tilPromotionalCode, "field 'tilPromotionalCode'", TextInputLayout.class);
    View view;
    // The view is found and cast in two steps because the same instance also receives the click
    // listener. The description string names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.bCreateAccount, "field 'bCreateAccount' and method 'bCreateAccount'");
    target.bCreateAccount = Utils.castView(view, R.id.bCreateAccount, "field 'bCreateAccount'", Button.class);
    bCreateAccountView = view;
    // The listener gets both this binding and the target fragment.
    view.setOnClickListener(new BCreateAccountClickListener(this,target));
      target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", ConstraintLayout.class);
    target.containerPerson = Utils.findRequiredViewAsType(source, R.id.containerPerson, "field 'containerPerson'", ConstraintLayout.class);
    target.containerCompany = Utils.findRequiredViewAsType(source, R.id.containerCompany, "field 'containerCompany'", ConstraintLayout.class);
    target.tilUserRuc = Utils.findRequiredViewAsType(source, R.id.tilUserRuc, "field 'tilUserRuc'", TextInputLayout.class);
    target.tilUserTradeName = Utils.findRequiredViewAsType(source, R.id.tilUserTradeName, "field 'tilUserTradeName'", TextInputLayout.class);
    target.tilUserBusinessName = Utils.findRequiredViewAsType(source, R.id.tilUserBusinessName, "field 'tilUserBusinessName'", TextInputLayout.class);
    target.spinnerBusinessType = Utils.findRequiredViewAsType(source, R.id.spinnerBusinessType, "field 'spinnerBusinessType'", Spinner.class);
    target.spinnerOrdersWeekly = Utils.findRequiredViewAsType(source, R.id.spinnerOrdersWeekly, "field 'spinnerOrdersWeekly'", Spinner.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Same find-then-cast pattern as the button, because the terms text is also clickable.
    view = Utils.findRequiredView(source, R.id.tvTermsAndConditions, "field 'tvTermsAndConditions' and method 'tvTermsAndConditions'");
    target.tvTermsAndConditions = Utils.castView(view, R.id.tvTermsAndConditions, "field 'tvTermsAndConditions'", TextView.class);
    tvTermsAndConditionsView = view;
    view.setOnClickListener(new TermsClickListener(this,target));
      target.tilAddress = Utils.findRequiredViewAsType(source, R.id.tilAddress, "field 'tilAddress'", TextInputLayout.class);
  }

  @Override

  public void unbind() {
    UserFormFragment target = this.target;
    // A second unbind ends up here, since the first one cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilEmail = null;
    target.tilPassword = null;
    target.tilConfirmPassword = null;
    target.tilPromotionalCode = null;
    target.bCreateAccount = null;
    target.mainView = null;
    target.containerPerson = null;
    target.containerCompany = null;
    target.tilUserRuc = null;
    target.tilUserTradeName = null;
    target.tilUserBusinessName = null;
    target.spinnerBusinessType = null;
    target.spinnerOrdersWeekly = null;
    target.progressBar = null;
    target.tvTermsAndConditions = null;
    target.tilAddress = null;

    // The listener is removed through the stored reference because target.bCreateAccount was
    // nulled just above.
    bCreateAccountView.setOnClickListener(null);
    bCreateAccountView = null;

    tvTermsAndConditionsView.setOnClickListener(null);
    tvTermsAndConditionsView = null;

  }
}
