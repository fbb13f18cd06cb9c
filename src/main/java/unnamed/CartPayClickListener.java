/*
 * Routes a debounced click to the cart fragment's btPay method. DebouncingOnClickListener discards
 * repeat clicks that arrive in quick succession, so a fast double tap calls btPay once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.cart.CartFragment;
import com.rennoren.client.presentation.cart.CartFragment_ViewBinding;

public class CartPayClickListener extends DebouncingOnClickListener {

  public final CartFragment_ViewBinding binding;
  public final CartFragment fragment;

  public CartPayClickListener(CartFragment_ViewBinding binding, CartFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.btPay();
  }
}
