/*
 * Wires ResetPasswordActivity's toolbar, title, email field, error layout, spinner and send button
 * to views in source. It also installs click listeners on the send button and the back icon, and
 * unbind reverses all of this once. The etEmail id fills the field named emailEditText. ivBack is
 * bound only for its click, so it has no field in the activity, only the ivBackView kept here for
 * removing the listener.
 */
package com.rennoren.client.presentation.reset_password;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.rennoren.client.R;

import unnamed.BackClickListener;
import unnamed.ResetSendClickListener;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value means the bindings are already cleared, and a second unbind
     * then throws.
     */
    public ResetPasswordActivity target;

    public View ivBackView;

    public View btSendView;

    public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        // Throws with this description if the layout lacks btSend. The same view becomes both the
        // field and the click source.
        view = Utils.findRequiredView(source, R.id.btSend, "field 'btSend' and method 'btSend'");
        target.btSend = Utils.castView(view, R.id.btSend, "field 'btSend'", Button.class);
        btSendView = view;
        view.setOnClickListener(new ResetSendClickListener(this, target));
        target.emailEditText = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'emailEditText'", EditText.class);
        target.tilEmail = Utils.findRequiredViewAsType(source, R.id.tilEmail, "field 'tilEmail'", TextInputLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // A method-only binding, so the view is found without any cast.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
        ivBackView = view;
        view.setOnClickListener(new BackClickListener(this, target));
    }

    @Override
    public void unbind() {
        ResetPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.btSend = null;
        target.emailEditText = null;
        target.tilEmail = null;
        target.progressBar = null;

        // The views kept here are used because the activity's btSend field was nulled above.
        btSendView.setOnClickListener(null);
        btSendView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
