/*
 * Forwards taps on the store order detail's tracking button to
 * OrderStoreDetailActivity.btTracking, debounced by Butter Knife.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.order_detail.store_order.OrderStoreDetailActivity;
import com.rennoren.client.presentation.order_detail.store_order.OrderStoreDetailActivity_ViewBinding;

/**
 * Track button of the store order detail.
 */
public class OrderStoreTrackingClickListener extends DebouncingOnClickListener {
    public final OrderStoreDetailActivity_ViewBinding binding;
    public final OrderStoreDetailActivity activity;

    public OrderStoreTrackingClickListener(OrderStoreDetailActivity_ViewBinding binding, OrderStoreDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Butter Knife calls doClick from onClick only while its shared enabled flag is set, so a
     * second tap before the flag is reset is dropped.
     */
    @Override
    public void doClick(View view) {
        activity.btTracking();
    }
}
