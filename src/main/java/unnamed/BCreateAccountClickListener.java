/*
 * Butter Knife listener for the registration form's create-account button. Clicks that come too
 * close together are dropped by the base class, and each remaining click calls bCreateAccount() on
 * the fragment without looking at the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.register_user.fragment.fourth_step_fragment.UserFormFragment;
import com.rennoren.client.presentation.register_user.fragment.fourth_step_fragment.UserFormFragment_ViewBinding;

/**
 * Routes clicks on the form's create-account button to UserFormFragment.bCreateAccount.
 */
public class BCreateAccountClickListener extends DebouncingOnClickListener {
    public final UserFormFragment_ViewBinding binding;
    public final UserFormFragment target;

    public BCreateAccountClickListener(UserFormFragment_ViewBinding binding, UserFormFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.bCreateAccount();
    }
}
