/*
 * Debounced click handler for the order contact dialog's call control: Butter Knife's
 * DebouncingOnClickListener drops rapid repeat clicks, and doClick forwards each remaining click
 * to the dialog's btCall().
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.tracking_order.OrderContactDialog;
import com.rennoren.client.presentation.tracking_order.OrderContactDialog_ViewBinding;

/**
 * Routes the call row to the contact dialog.
 */
public class CallClickListener extends DebouncingOnClickListener {

  public final OrderContactDialog_ViewBinding binding;
  public final OrderContactDialog target;

  public CallClickListener(OrderContactDialog_ViewBinding binding, OrderContactDialog target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is not read, so what a call does is decided by the dialog alone.
    target.btCall();
  }
}
