/*
 * Calls CheckoutActivity.ivBack for each click that DebouncingOnClickListener lets through. The
 * clicked view itself is not passed on, and the target is fixed when the listener is built.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.checkout.CheckoutActivity;
import com.rennoren.client.presentation.checkout.CheckoutActivity_ViewBinding;

/**
 * Routes the back arrow to the checkout screen.
 */
public class CheckoutBackClickListener extends DebouncingOnClickListener {

  public final CheckoutActivity_ViewBinding binding;
  public final CheckoutActivity target;

  public CheckoutBackClickListener(CheckoutActivity_ViewBinding binding, CheckoutActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.ivBack();
  }
}
