/*
 * Debounced listener for the cart's close icon; each click that passes the base class's debounce
 * calls CartFragment.ivClose() on the stored fragment.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.cart.CartFragment;
import com.rennoren.client.presentation.cart.CartFragment_ViewBinding;

/**
 * Routes the close icon to the cart fragment.
 */
public class CartCloseClickListener extends DebouncingOnClickListener {

  public final CartFragment_ViewBinding binding;
  public final CartFragment target;

  public CartCloseClickListener(CartFragment_ViewBinding binding, CartFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is not read; the fragment decides how to close.
    target.ivClose();
  }
}
