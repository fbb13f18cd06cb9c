/*
 * Forwards clicks on the delete-cart dialog's accept button to DialogDeleteCart.btAccept. The
 * debouncing base class ignores a tap that comes right after another, so a double tap runs the
 * handler once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.merchant_detail.dialog.DialogDeleteCart;
import com.rennoren.client.presentation.merchant_detail.dialog.DialogDeleteCart_ViewBinding;

/**
 * Routes the accept button to the delete-cart dialog.
 */
public class AcceptClickListener extends DebouncingOnClickListener {

  public final DialogDeleteCart_ViewBinding binding;
  public final DialogDeleteCart target;

  public AcceptClickListener(DialogDeleteCart_ViewBinding binding, DialogDeleteCart target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.btAccept();
  }
}
