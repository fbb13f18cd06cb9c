/*
 * Hands a click on the registration back arrow to RegisterActivity. The debouncing base class
 * ignores a tap that comes before clicks are re-enabled.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.register_user.RegisterActivity;
import com.rennoren.client.presentation.register_user.RegisterActivity_ViewBinding;

/**
 * Routes clicks on the registration back arrow to RegisterActivity.ivBack.
 */
public class RegisterBackClickListener extends DebouncingOnClickListener {
    public final RegisterActivity_ViewBinding binding;
    public final RegisterActivity target;

    public RegisterBackClickListener(RegisterActivity_ViewBinding binding, RegisterActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Runs on the main thread, once for each accepted click.
        target.ivBack();
    }
}
