/*
 * Debounced click listener that calls btRateCourier on the order detail activity.
 * DebouncingOnClickListener ignores further clicks until it re-enables itself on the main thread,
 * so a rapid double tap makes only one call.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.order_detail.delivery_order.OrderDetailActivity;
import com.rennoren.client.presentation.order_detail.delivery_order.OrderDetailActivity_ViewBinding;

public class RateCourierClickListener extends DebouncingOnClickListener {
    public final OrderDetailActivity_ViewBinding binding;
    public final OrderDetailActivity activity;

    public RateCourierClickListener(OrderDetailActivity_ViewBinding binding, OrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.btRateCourier();
    }
}
