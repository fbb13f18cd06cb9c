/*
 * Debounced Butter Knife listener for the change-password button. The base class swallows clicks
 * that follow too closely, and each accepted click calls btChangePassword() on the activity
 * captured at construction; the view argument is unused.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.change_password.ChangePasswordActivity;
import com.rennoren.client.presentation.change_password.ChangePasswordActivity_ViewBinding;

/**
 * Routes clicks on the change-password button to ChangePasswordActivity.btChangePassword.
 */
public class BtChangePasswordClickListener extends DebouncingOnClickListener {
    public final ChangePasswordActivity_ViewBinding binding;
    public final ChangePasswordActivity target;

    public BtChangePasswordClickListener(ChangePasswordActivity_ViewBinding binding, ChangePasswordActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.btChangePassword();
    }
}
