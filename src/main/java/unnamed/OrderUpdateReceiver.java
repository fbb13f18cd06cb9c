package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rennoren.client.presentation.home.fragment.order_history.fragment.active_history.ActiveOrderHistoryFragment;

/**
 * Any order event while the active orders are on screen: the refresh button appears.
 */
public class OrderUpdateReceiver extends BroadcastReceiver {
    public final ActiveOrderHistoryFragment fragment;

    public OrderUpdateReceiver(ActiveOrderHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.revealRefreshButton();
    }
}
