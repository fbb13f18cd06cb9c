/*
 * Binds the account screen's layout to AccountFragment: five display views are looked up and
 * assigned to the fragment's fields, and eight clickable views get listeners built with this
 * binding and the fragment. The clickable views are kept in fields so unbind can remove exactly
 * those listeners.
 */
package com.rennoren.client.presentation.home.fragment.account;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennoren.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.AccountEditProfileClickListener;
import unnamed.AccountFavoritesClickListener;
import unnamed.AccountHelpClickListener;
import unnamed.AccountLogOutClickListener;
import unnamed.AccountPaymentMethodsClickListener;
import unnamed.AccountReferBannerClickListener;
import unnamed.AccountReferClickListener;
import unnamed.ChangePasswordClickListener;

public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeated call.
   */
  public AccountFragment target;

  public View btLogOutView;

  public View ctlFavoriteAddressesView;

  public View ctlPaymentMethodsView;

  public View btReferView;

  public View referBannerView;

  public View ctlHelpView;

  public View ctlChangePasswordView;

  public View ctlEditProfileView;

  /**
   * source is the fragment's inflated root; every lookup below searches under it.
   */
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another class, naming the
    // field in the message.
    target.civProfilePhoto = Utils.findRequiredViewAsType(source, R.id.civProfilePhoto, "field 'civProfilePhoto'", CircleImageView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.progressBarSignOut = Utils.findRequiredViewAsType(source, R.id.progressBarSignOut, "field 'progressBarSignOut'", ProgressBar.class);
    // btLogOut, ctlFavoriteAddresses and ctlPaymentMethods are both fragment fields and click
    // targets, so each is found once, then cast for the field.
    view = Utils.findRequiredView(source, R.id.btLogOut, "field 'btLogOut' and method 'btLogOut'");
    target.btLogOut = Utils.castView(view, R.id.btLogOut, "field 'btLogOut'", Button.class);
    btLogOutView = view;
    view.setOnClickListener(new AccountLogOutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ctlFavoriteAddresses, "field 'ctlFavoriteAddresses' and method 'ctlFavoriteAddresses'");
    target.ctlFavoriteAddresses = Utils.castView(view, R.id.ctlFavoriteAddresses, "field 'ctlFavoriteAddresses'", ConstraintLayout.class);
    ctlFavoriteAddressesView = view;
    view.setOnClickListener(new AccountFavoritesClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ctlPaymentMethods, "field 'ctlPaymentMethods' and method 'ctlPaymentMethods'");
    target.ctlPaymentMethods = Utils.castView(view, R.id.ctlPaymentMethods, "field 'ctlPaymentMethods'", ConstraintLayout.class);
    ctlPaymentMethodsView = view;
    view.setOnClickListener(new AccountPaymentMethodsClickListener(this, target));
    // The refer button and the refer banner are bound separately with their own listeners, though
    // both descriptions name btRefer.
    view = Utils.findRequiredView(source, R.id.btRefer, "method 'btRefer'");
    btReferView = view;
    view.setOnClickListener(new AccountReferClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.referBanner, "method 'btRefer'");
    referBannerView = view;
    view.setOnClickListener(new AccountReferBannerClickListener(this, target));
    // The last three rows are click-only; the fragment holds no field for them.
    view = Utils.findRequiredView(source, R.id.ctlHelp, "method 'ctlHelp'");
    ctlHelpView = view;
    view.setOnClickListener(new AccountHelpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ctlChangePassword, "method 'ctlChangePassword'");
    ctlChangePasswordView = view;
    view.setOnClickListener(new ChangePasswordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ctlEditProfile, "method 'ctlEditProfile'");
    ctlEditProfileView = view;
    view.setOnClickListener(new AccountEditProfileClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener set in the constructor is removed and its view reference dropped, so these
    // views stop holding listeners built with the fragment.
    btLogOutView.setOnClickListener(null);
    btLogOutView = null;
    ctlFavoriteAddressesView.setOnClickListener(null);
    ctlFavoriteAddressesView = null;
    ctlPaymentMethodsView.setOnClickListener(null);
    ctlPaymentMethodsView = null;
    btReferView.setOnClickListener(null);
    btReferView = null;
    referBannerView.setOnClickListener(null);
    referBannerView = null;
    ctlHelpView.setOnClickListener(null);
    ctlHelpView = null;
    ctlChangePasswordView.setOnClickListener(null);
    ctlChangePasswordView = null;
    ctlEditProfileView.setOnClickListener(null);
    ctlEditProfileView = null;
  }
}
