/*
 * Forwards a click on the plus button to DialogProduct.btPlus. The debouncing base class filters
 * rapid repeat clicks, so one tap counts once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.merchant_detail.dialog.DialogProduct;
import com.rennoren.client.presentation.merchant_detail.dialog.DialogProduct_ViewBinding;

/**
 * Routes the plus button to the product dialog.
 */
public class PlusClickListener extends DebouncingOnClickListener {

  public final DialogProduct_ViewBinding binding;
  public final DialogProduct target;

  public PlusClickListener(DialogProduct_ViewBinding binding, DialogProduct target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is ignored because the handler takes no arguments.
    target.btPlus();
  }
}
