/*
 * Click listener created by the registration fragment's view binding. Each debounced click calls
 * the fragment's btContinue and ignores the clicked view. The stored binding is not used when
 * handling a click.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.register_user.fragment.first_step_fragment.RegisterFragment;
import com.rennoren.client.presentation.register_user.fragment.first_step_fragment.RegisterFragment_ViewBinding;

public class RegisterContinueClickListener extends DebouncingOnClickListener {
  public final RegisterFragment_ViewBinding binding;
  public final RegisterFragment fragment;

  public RegisterContinueClickListener(RegisterFragment_ViewBinding binding,
      RegisterFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.btContinue();
  }
}
