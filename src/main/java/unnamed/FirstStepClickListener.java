/*
 * Click handler for the registration fragment's country chooser. The Butter Knife debouncing base
 * class passes an accepted click to doClick, which calls ctlChooseCountry on the fragment given at
 * construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.register_user.fragment.first_step_fragment.RegisterFragment;
import com.rennoren.client.presentation.register_user.fragment.first_step_fragment.RegisterFragment_ViewBinding;

public class FirstStepClickListener extends DebouncingOnClickListener {

    public final RegisterFragment_ViewBinding viewBinding;
    public final RegisterFragment fragment;

    public FirstStepClickListener(RegisterFragment_ViewBinding viewBinding, RegisterFragment fragment) {
        super();
        this.viewBinding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.ctlChooseCountry();
    }
}
