/*
 * Passes a click on the order detail's track button to OrderDetailActivity.btTracking. The
 * ButterKnife base class drops rapid repeat clicks, so a double tap calls btTracking once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.order_detail.delivery_order.OrderDetailActivity;
import com.rennoren.client.presentation.order_detail.delivery_order.OrderDetailActivity_ViewBinding;

/**
 * Track button of the order detail.
 */
public class TrackingClickListener extends DebouncingOnClickListener {
    public final OrderDetailActivity_ViewBinding binding;
    public final OrderDetailActivity activity;

    public TrackingClickListener(OrderDetailActivity_ViewBinding binding, OrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on. The activity supplies whatever order the tracking
        // needs.
        activity.btTracking();
    }
}
