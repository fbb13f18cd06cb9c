/*
 * Screen for requesting a password reset by email. btSend checks the typed address with
 * validateEmail, swaps the button for a spinner and asks ResetPasswordPresenter to reset. The
 * presenter answers through onResetSuccess or onResetError, and both restore the button. On
 * success a ResetPasswordDialog asks for confirmation, and onDestroy dismisses it if it is still
 * showing.
 */
package com.rennoren.client.presentation.reset_password;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.rennoren.client.R;

import unnamed.ResetPasswordPresenter;
import unnamed.ResetPasswordView;

public class ResetPasswordActivity extends AppCompatActivity implements ResetPasswordView {

    public ResetPasswordPresenter presenter;

    public ResetPasswordDialog resetDialog;

    public Toolbar toolbar;

    public TextView toolbarTitle;

    public Button btSend;

    public EditText emailEditText;

    public TextInputLayout tilEmail;

    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.recover_password);
        presenter = new ResetPasswordPresenter();
        presenter.attachView(this);

        // Created once and reused; each call to show builds a fresh Dialog inside it.
        resetDialog = new ResetPasswordDialog(this, getWindowManager());
    }

    @Override
    public void onResetSuccess(String message) {
        progressBar.setVisibility(View.GONE);
        btSend.setVisibility(View.VISIBLE);

        // Skips the dialog when the activity is finishing, so it is never attached to a window
        // that is going away.
        if (!isFinishing()){
            resetDialog.show();
        }
    }

    @Override
    public void onResetError(String message) {
        progressBar.setVisibility(View.GONE);
        btSend.setVisibility(View.VISIBLE);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void ivBack(){
        finish();
    }

    @Override
    public void onDestroy() {
        // The confirmation can't be cancelled, so it is dismissed here rather than left to leak.
        if (resetDialog.dialog != null && resetDialog.dialog.isShowing()) resetDialog.dialog.dismiss();
        super.onDestroy();
    }

    public void btSend(){
        // Clears any earlier email error before the new check.
        tilEmail.setError(null);
        tilEmail.setErrorEnabled(false);

        String email = emailEditText.getText().toString();

        // On invalid input, validateEmail has already set the error on tilEmail and nothing is
        // sent.
        if (validateEmail(email)){
            progressBar.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the button's space so the layout does not shift; both presenter
            // callbacks make it VISIBLE again.
            btSend.setVisibility(View.INVISIBLE);
            presenter.resetPassword(email);
        }
    }

    public final boolean validateEmail(String email) {

        tilEmail.setError(null);
        tilEmail.setErrorEnabled(false);

        // Check for a valid email.
        if (isBlank(email)) {
            tilEmail.setError(getString(R.string.empty_field));
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            tilEmail.setError(getString(R.string.invalid_email));
            return false;
        }

        return true;
    }

    /**
     * Whitespace-only text counts as blank: "  " trims to length 0, so the method returns true.
     */
    public final boolean isBlank(String string) {
        return string.isEmpty() || string.trim().length() <= 0;
    }
}
