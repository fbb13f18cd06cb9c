package unnamed;

import android.view.View;
import android.widget.RadioButton;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.checkout.CheckoutActivity;
import com.rennoren.client.presentation.checkout.CheckoutActivity_ViewBinding;

/**
 * Routes the ticket radio button to the billing switch; the clicked button is passed on.
 */
public class TicketClickListener extends DebouncingOnClickListener {

  public final CheckoutActivity_ViewBinding binding;
  public final CheckoutActivity target;

  public TicketClickListener(CheckoutActivity_ViewBinding binding, CheckoutActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.rgBilling((RadioButton) view);
  }
}
