/*
 * Butter Knife click listener: its debouncing superclass drops clicks that arrive too close
 * together, and each remaining click is passed to the phone verification fragment.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.register_user.fragment.second_step_fragment.PhoneVerificationFragment;
import com.rennoren.client.presentation.register_user.fragment.second_step_fragment.PhoneVerificationFragment_ViewBinding;

/**
 * Routes clicks on the verify-code button to PhoneVerificationFragment.onClickVerifyCode.
 */
public class VerifyCodeClickListener extends DebouncingOnClickListener {
    public final PhoneVerificationFragment_ViewBinding binding;
    public final PhoneVerificationFragment target;

    public VerifyCodeClickListener(PhoneVerificationFragment_ViewBinding binding, PhoneVerificationFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // No argument is passed, so the handler cannot tell which view was clicked.
        target.onClickVerifyCode();
    }
}
