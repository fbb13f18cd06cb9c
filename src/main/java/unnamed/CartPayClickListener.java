package unnamed;

import android.view.View;

import com.rennoren.client.presentation.cart.CartFragment;
import com.rennoren.client.presentation.cart.CartFragment_ViewBinding;

public class CartPayClickListener extends ClickListener {

  public final CartFragment_ViewBinding binding;
  public final CartFragment fragment;

  public CartPayClickListener(CartFragment_ViewBinding binding, CartFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.btPay();
  }
}
