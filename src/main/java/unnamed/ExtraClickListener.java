/*
 * Sends a debounced click on the extra-action button to the activity's btExtra. The listener holds
 * the binding and the activity for as long as the button keeps it as its click listener.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.tracking_order.TrackingOrderActivity;
import com.rennoren.client.presentation.tracking_order.TrackingOrderActivity_ViewBinding;

/**
 * Routes the extra-action button to the store tracking screen.
 */
public class ExtraClickListener extends DebouncingOnClickListener {

  public final TrackingOrderActivity_ViewBinding binding;
  public final TrackingOrderActivity target;

  public ExtraClickListener(TrackingOrderActivity_ViewBinding binding, TrackingOrderActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.btExtra();
  }
}
