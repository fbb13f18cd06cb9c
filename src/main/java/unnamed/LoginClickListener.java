/*
 * Debounced click handler for the login screen. The base class forwards an accepted click to
 * doClick, which calls btLogin on the LoginActivity given at construction, while the view binding
 * is only stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.login.LoginActivity;
import com.rennoren.client.presentation.login.LoginActivity_ViewBinding;

public class LoginClickListener extends DebouncingOnClickListener {

    public final LoginActivity_ViewBinding viewBinding;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity_ViewBinding viewBinding, LoginActivity activity) {
        super();
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.btLogin();
    }
}
