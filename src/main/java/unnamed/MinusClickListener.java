/*
 * Holds the product dialog and its binding; each click the debouncing base class lets through
 * reaches doClick, which calls the dialog's minus handler.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.merchant_detail.dialog.DialogProduct;
import com.rennoren.client.presentation.merchant_detail.dialog.DialogProduct_ViewBinding;

/**
 * Routes the minus button to the product dialog.
 */
public class MinusClickListener extends DebouncingOnClickListener {

  public final DialogProduct_ViewBinding binding;
  public final DialogProduct target;

  public MinusClickListener(DialogProduct_ViewBinding binding, DialogProduct target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is not passed on; btMinus takes no argument.
    target.btMinus();
  }
}
