/*
 * Hands a click on the login screen's text to its recover-password handler.
 * DebouncingOnClickListener drops a click that arrives before clicks are re-enabled.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.login.LoginActivity;
import com.rennoren.client.presentation.login.LoginActivity_ViewBinding;

/**
 * Routes clicks on the login screen's recover-password text to LoginActivity.tvRecoverPassword.
 */
public class RecoverPasswordClickListener extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity target;

    public RecoverPasswordClickListener(LoginActivity_ViewBinding binding, LoginActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Runs on the main thread, once for each accepted click.
        target.tvRecoverPassword();
    }
}
