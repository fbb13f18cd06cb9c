/*
 * Holds the login screen and its binding; each click the debouncing base class lets through calls
 * the screen's tvNoAccount with no argument.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.login.LoginActivity;
import com.rennoren.client.presentation.login.LoginActivity_ViewBinding;

/**
 * Routes clicks on the login screen's guest text to LoginActivity.tvNoAccount.
 */
public class NoAccountClickListener extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity target;

    public NoAccountClickListener(LoginActivity_ViewBinding binding, LoginActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on.
        target.tvNoAccount();
    }
}
