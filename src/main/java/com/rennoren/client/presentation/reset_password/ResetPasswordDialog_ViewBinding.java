/*
 * Binds ResetPasswordDialog's accept and resend buttons from the inflated dialog layout and
 * installs a click listener on each. unbind clears the fields and listeners, and it can run only
 * once.
 */
package com.rennoren.client.presentation.reset_password;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennoren.client.R;

import unnamed.ResetPasswordClickListener;
import unnamed.ResetResendClickListener;

public class ResetPasswordDialog_ViewBinding implements Unbinder {
    public ResetPasswordDialog target;

    public View btAcceptView;

    public View btResendView;

    public ResetPasswordDialog_ViewBinding(final ResetPasswordDialog target, View source) {
        // A null target after unbind marks the bindings as cleared.
        this.target = target;

        View view;
        // Each button is both a field and a click source, so it is found once, cast and kept for
        // removing its listener.
        view = Utils.findRequiredView(source, R.id.btAccept, "field 'btAccept' and method 'btAccept'");
        target.btAccept = Utils.castView(view, R.id.btAccept, "field 'btAccept'", Button.class);
        btAcceptView = view;
        view.setOnClickListener(new ResetPasswordClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btResend, "field 'btResend' and method 'btResend'");
        target.btResend = Utils.castView(view, R.id.btResend, "field 'btResend'", Button.class);
        btResendView = view;
        view.setOnClickListener(new ResetResendClickListener(this, target));
    }

    @Override
    public void unbind() {
        ResetPasswordDialog target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btAccept = null;
        target.btResend = null;

        // Uses the views kept here, because the dialog's button fields were nulled above.
        btAcceptView.setOnClickListener(null);
        btAcceptView = null;
        btResendView.setOnClickListener(null);
        btResendView = null;
    }
}
