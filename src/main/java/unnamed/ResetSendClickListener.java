/*
 * Debounced click handler for the password-reset screen. A click calls the activity's btSend, and
 * the ButterKnife base class drops clicks that come too soon after a handled one.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.reset_password.ResetPasswordActivity;
import com.rennoren.client.presentation.reset_password.ResetPasswordActivity_ViewBinding;

public class ResetSendClickListener extends DebouncingOnClickListener {

  public final ResetPasswordActivity_ViewBinding binding;
  public final ResetPasswordActivity activity;

  public ResetSendClickListener(ResetPasswordActivity_ViewBinding binding, ResetPasswordActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View result) {
    activity.btSend();
  }
}
