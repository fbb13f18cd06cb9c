/*
 * Debounced click listener that calls btResend on the ResetPasswordDialog it was built with; the
 * binding reference is stored but not used here.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.reset_password.ResetPasswordDialog;
import com.rennoren.client.presentation.reset_password.ResetPasswordDialog_ViewBinding;

/**
 * Routes clicks on the reset dialog's resend button to ResetPasswordDialog.btResend.
 */
public class ResetResendClickListener extends DebouncingOnClickListener {
    public final ResetPasswordDialog_ViewBinding binding;
    public final ResetPasswordDialog target;

    public ResetResendClickListener(ResetPasswordDialog_ViewBinding binding, ResetPasswordDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored; the dialog method decides what resending does.
        target.btResend();
    }
}
