/*
 * Turns a click that ButterKnife's debouncing base class lets through into a call to
 * btRememberLater on the OrderStoreCancelDialog given at construction; the binding is only held.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.tracking_order.OrderStoreCancelDialog;
import com.rennoren.client.presentation.tracking_order.OrderStoreCancelDialog_ViewBinding;

/**
 * Routes the remember-later button to the dialog.
 */
public class RememberLaterClickListener extends DebouncingOnClickListener {

  public final OrderStoreCancelDialog_ViewBinding binding;
  public final OrderStoreCancelDialog target;

  public RememberLaterClickListener(OrderStoreCancelDialog_ViewBinding binding, OrderStoreCancelDialog target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Takes no argument from the clicked view, so every view wired to this listener runs the same
    // dialog action.
    target.btRememberLater();
  }
}
