/*
 * On each debounced click, calls btContact on the TrackingOrderActivity passed in. Binding and
 * target are fixed at construction, and the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.tracking_order.TrackingOrderActivity;
import com.rennoren.client.presentation.tracking_order.TrackingOrderActivity_ViewBinding;

/**
 * Routes the contact button to the store tracking screen.
 */
public class ContactClickListener extends DebouncingOnClickListener {

  public final TrackingOrderActivity_ViewBinding binding;
  public final TrackingOrderActivity target;

  public ContactClickListener(TrackingOrderActivity_ViewBinding binding, TrackingOrderActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.btContact();
  }
}
