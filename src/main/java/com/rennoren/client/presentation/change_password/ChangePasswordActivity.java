/*
 * Screen for changing the account password. It validates the current, new and confirmation fields
 * locally, then hands the current and new passwords to a ChangePasswordPresenter, which reports
 * back through showError or onPasswordChanged. While a request runs, the progress bar takes the
 * submit button's place, and both callbacks swap them back. Submission starts from the button's
 * click binding or from the Done action on the confirmation field. On success the activity returns
 * RESULT_OK and finishes.
 */
package com.rennoren.client.presentation.change_password;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.rennoren.client.R;

import unnamed.ChangePasswordPresenter;
import unnamed.ChangePasswordView;
import unnamed.UserFormPresenter;

public class ChangePasswordActivity extends AppCompatActivity implements ChangePasswordView {

  public ChangePasswordPresenter presenter;

  public TextView toolbarTitle;
  public ProgressBar progressBar;
  public TextInputLayout tilActualPassword;
  public EditText etActualPassword;
  public TextInputLayout tilNewPassword;
  public EditText etNewPassword;
  public TextInputLayout tilNewPasswordConfirm;
  public EditText etNewPasswordConfirm;
  public Button btChangePassword;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_change_password);
    ButterKnife.bind(this);

    // The presenter is created and attached here, so it can call back into this view once
    // changePassword runs.
    presenter = new ChangePasswordPresenter();
    presenter.attachView(this);
    toolbarTitle.setText(R.string.change_password);

    setupEditorActionListener();
  }

  @Override
  public void showError(String error) {
    // Shows the submit button hidden by btChangePassword again, so the user can retry after the
    // message.
    progressBar.setVisibility(View.GONE);
    btChangePassword.setVisibility(View.VISIBLE);
    Snackbar.make(findViewById(android.R.id.content), error, Snackbar.LENGTH_LONG).show();
  }

  @Override
  public void onPasswordChanged() {
    progressBar.setVisibility(View.GONE);
    btChangePassword.setVisibility(View.VISIBLE);
    setResult(RESULT_OK);
    finish();
  }

  /**
   * Strings made only of whitespace count as blank, so "   " fails like "".
   */
  public final boolean isBlank(String text) {
    return text.isEmpty() || text.trim().length() <= 0;
  }

  public final void setupEditorActionListener() {
    // Only the Done action submits; returning false for other actions leaves them to the default
    // handling.
    etNewPasswordConfirm.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        btChangePassword();
        return true;
      }
      return false;
    });
  }

  /**
   * Clears any earlier error first, so a corrected entry loses its old message.
   */
  public final boolean validateActualPassword() {
    tilActualPassword.setError(null);
    tilActualPassword.setErrorEnabled(false);

    String actualPassword = etActualPassword.getText().toString();

    if (isBlank(actualPassword)) {
      tilActualPassword.setError(getString(R.string.empty_field));
      return false;
    }

    return true;
  }

  // Returns true when any of the password fields has an error.
  public final boolean validateNewPasswords() {
    String newPassword = tilNewPassword.getEditText().getText().toString();
    String confirmPassword = tilNewPasswordConfirm.getEditText().getText().toString();
    boolean hasErrors = false;

    tilNewPasswordConfirm.setError(null);
    tilNewPasswordConfirm.setErrorEnabled(false);
    tilNewPassword.setError(null);
    tilNewPassword.setErrorEnabled(false);

    // When the current password is blank, this returns at once, and the new-password fields get no
    // errors on this pass even if they are invalid too.
    if (!validateActualPassword()) return true;

    // Each setError replaces the message already on that field, so the last failing check wins.
    // For new password "abc" and an empty confirmation, the confirmation field ends up showing
    // required_field rather than same_password or minimum_characters.
    if (!confirmPassword.contentEquals(newPassword)) {
      tilNewPasswordConfirm.setError(getString(R.string.same_password));
      hasErrors = true;
    }

    if (confirmPassword.length() < UserFormPresenter.MIN_PASSWORD_LENGTH) {
      tilNewPasswordConfirm.setError(getString(R.string.minimum_characters));
      hasErrors = true;
    }

    if (confirmPassword.isEmpty() || confirmPassword.trim().length() <= 0) {
      tilNewPasswordConfirm.setError(getString(R.string.required_field));
      hasErrors = true;
    }

    if (newPassword.length() < UserFormPresenter.MIN_PASSWORD_LENGTH) {
      tilNewPassword.setError(getString(R.string.minimum_characters));
      hasErrors = true;
    }

    if (newPassword.isEmpty() || newPassword.trim().length() <= 0) {
      tilNewPassword.setError(getString(R.string.required_field));
      hasErrors = true;
    }

    return hasErrors;
  }

  public void btChangePassword() {
    // validateNewPasswords returns true on errors, so nothing is sent while any field fails.
    if (validateNewPasswords()) return;
    progressBar.setVisibility(View.VISIBLE);
    btChangePassword.setVisibility(View.INVISIBLE);
    presenter.changePassword(etActualPassword.getText().toString(), etNewPassword.getText().toString());
  }

  public void ivBack() {
    finish();
  }
}
