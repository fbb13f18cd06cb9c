/*
 * Hands a click to the active orders fragment's refresh handler. DebouncingOnClickListener drops a
 * click that arrives before clicks are re-enabled, so a fast second tap does not call btRefresh
 * again.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.fragment.order_history.fragment.active_history.ActiveOrderHistoryFragment;
import com.rennoren.client.presentation.home.fragment.order_history.fragment.active_history.ActiveOrderHistoryFragment_ViewBinding;

/**
 * Refresh button shown after an order event: reloads the active orders.
 */
public class RefreshClickListener extends DebouncingOnClickListener {
    public final ActiveOrderHistoryFragment_ViewBinding binding;
    public final ActiveOrderHistoryFragment fragment;

    public RefreshClickListener(ActiveOrderHistoryFragment_ViewBinding binding, ActiveOrderHistoryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Runs on the main thread, once for each accepted click.
        fragment.btRefresh();
    }
}
