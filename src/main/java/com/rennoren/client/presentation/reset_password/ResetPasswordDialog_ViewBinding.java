package com.rennoren.client.presentation.reset_password;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.rennoren.client.R;

import unnamed.ResetPasswordClickListener;
import unnamed.ResetResendClickListener;
import unnamed.ViewFinder;

/**
 * Binds both dialog buttons: accept finishes the activity, resend repeats the request. Both must
 * exist in dialog_reset_password.
 */
public class ResetPasswordDialog_ViewBinding implements Unbinder {
    public ResetPasswordDialog target;

    public View btAcceptView;

    public View btResendView;

    public ResetPasswordDialog_ViewBinding(final ResetPasswordDialog target, View source) {
        this.target = target;

        View view;
        view = ViewFinder.findRequiredView(source, R.id.btAccept, "field 'btAccept' and method 'btAccept'");
        target.btAccept = ViewFinder.castView(view, R.id.btAccept, "field 'btAccept'", Button.class);
        btAcceptView = view;
        view.setOnClickListener(new ResetPasswordClickListener(this, target));
        view = ViewFinder.findRequiredView(source, R.id.btResend, "field 'btResend' and method 'btResend'");
        target.btResend = ViewFinder.castView(view, R.id.btResend, "field 'btResend'", Button.class);
        btResendView = view;
        view.setOnClickListener(new ResetResendClickListener(this, target));
    }
}
