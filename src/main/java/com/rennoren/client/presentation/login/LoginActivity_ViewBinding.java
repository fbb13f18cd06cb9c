/*
 * Binds LoginActivity's layout views to its public fields and attaches click listeners to five of
 * them, so taps reach the activity's handlers. Views with a listener are also kept in this class's
 * fields. unbind clears the activity's fields, removes every listener and drops the saved views.
 * It may run once per binding; a second call throws IllegalStateException.
 */
package com.rennoren.client.presentation.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputLayout;
import com.rennoren.client.R;

import unnamed.FacebookClickListener;
import unnamed.LoginClickListener;
import unnamed.NoAccountClickListener;
import unnamed.RecoverPasswordClickListener;
import unnamed.RegisterClickListener;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; the null marks the bindings as cleared.
   */
  public LoginActivity target;

  /**
   * Saved so unbind can remove listeners; tvRecoverPassword and tvNoAccount have no activity
   * field, so these are the only references to them.
   */
  public View viewBtLogin;

  public View viewBtFacebook;

  public View viewTvNoAccount;

  public View viewTvRegister;

  public View viewTvRecoverPassword;

  /**
   * Every id must exist under source with the expected class, or the Utils call throws and names
   * the field or method from the description string.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tilUserAccount = Utils.findRequiredViewAsType(source, R.id.tilUserAccount, "field 'tilUserAccount'", TextInputLayout.class);
    target.etUserAccount = Utils.findRequiredViewAsType(source, R.id.etUserAccount, "field 'etUserAccount'", EditText.class);
    target.tilUserPassword = Utils.findRequiredViewAsType(source, R.id.tilUserPassword, "field 'tilUserPassword'", TextInputLayout.class);
    target.etUserPassword = Utils.findRequiredViewAsType(source, R.id.etUserPassword, "field 'etUserPassword'", EditText.class);
    // btLogin both fills a field and takes a listener, so it is found untyped, cast for the field,
    // and saved untyped for unbind.
    view = Utils.findRequiredView(source, R.id.btLogin, "field 'btLogin' and method 'btLogin'");
    target.btLogin = Utils.castView(view, R.id.btLogin, "field 'btLogin'", Button.class);
    viewBtLogin = view;
    view.setOnClickListener(new LoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btFacebook, "field 'btFacebook' and method 'btFacebook'");
    target.btFacebook = Utils.castView(view, R.id.btFacebook, "field 'btFacebook'", Button.class);
    viewBtFacebook = view;
    view.setOnClickListener(new FacebookClickListener(this, target));
    // loginButton gets no listener here; the activity registers its Facebook callback on it in
    // onCreate.
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.loginButton, "field 'loginButton'", LoginButton.class);
    target.progressBarLogin = Utils.findRequiredViewAsType(source, R.id.progressBarLogin, "field 'progressBarLogin'", ProgressBar.class);
    target.progressBarFb = Utils.findRequiredViewAsType(source, R.id.progressBarFb, "field 'progressBarFb'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'tvRegister'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    viewTvRegister = view;
    view.setOnClickListener(new RegisterClickListener(this, target));
    // These two views only receive a listener, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.tvRecoverPassword, "method 'tvRecoverPassword'");
    viewTvRecoverPassword = view;
    view.setOnClickListener(new RecoverPasswordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvNoAccount, "method 'tvNoAccount'");
    viewTvNoAccount = view;
    view.setOnClickListener(new NoAccountClickListener(this, target));
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing this.target right after this check makes a repeated unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views after unbind.
    target.tilUserAccount = null;
    target.etUserAccount = null;
    target.tilUserPassword = null;
    target.etUserPassword = null;
    target.btLogin = null;
    target.btFacebook = null;
    target.loginButton = null;
    target.progressBarLogin = null;
    target.progressBarFb = null;
    target.tvRegister = null;

    // Each listener is removed before its saved view is dropped, so the views no longer reference
    // their listeners.
    viewBtLogin.setOnClickListener(null);
    viewBtLogin = null;
    viewBtFacebook.setOnClickListener(null);
    viewBtFacebook = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTvRecoverPassword.setOnClickListener(null);
    viewTvRecoverPassword = null;
    viewTvNoAccount.setOnClickListener(null);
    viewTvNoAccount = null;
  }
}
