/*
 * Passes a click on the registration form's terms text to UserFormFragment.tvTermsAndConditions.
 * The ButterKnife base class drops rapid repeat clicks, and the binding object is held beside the
 * fragment.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.register_user.fragment.fourth_step_fragment.UserFormFragment;
import com.rennoren.client.presentation.register_user.fragment.fourth_step_fragment.UserFormFragment_ViewBinding;

/**
 * Routes clicks on the form's terms text to UserFormFragment.tvTermsAndConditions.
 */
public class TermsClickListener extends DebouncingOnClickListener {
    public final UserFormFragment_ViewBinding binding;
    public final UserFormFragment target;

    public TermsClickListener(UserFormFragment_ViewBinding binding, UserFormFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on. The fragment acts on its own state.
        target.tvTermsAndConditions();
    }
}
