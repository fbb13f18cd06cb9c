/*
 * Debounced click listener that passes a click to LoginActivity.tvRegister. The superclass drops
 * further clicks until its re-enable runs on the main thread, so a double tap gives one call.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.login.LoginActivity;
import com.rennoren.client.presentation.login.LoginActivity_ViewBinding;

public class RegisterClickListener extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public RegisterClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.tvRegister();
    }
}
