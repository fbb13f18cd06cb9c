/*
 * Debounced click handler for the store-order detail screen. A click calls the activity's ivBack,
 * and the ButterKnife base class drops clicks that come too soon after a handled one.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.order_detail.store_order.OrderStoreDetailActivity;
import com.rennoren.client.presentation.order_detail.store_order.OrderStoreDetailActivity_ViewBinding;

public class OrderStoreBackClickListener extends DebouncingOnClickListener {

  public final OrderStoreDetailActivity_ViewBinding binding;
  public final OrderStoreDetailActivity activity;

  public OrderStoreBackClickListener(
    OrderStoreDetailActivity_ViewBinding binding, OrderStoreDetailActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View result) {
    activity.ivBack();
  }
}
