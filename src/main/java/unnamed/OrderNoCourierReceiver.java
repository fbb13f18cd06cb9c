package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rennoren.client.presentation.create_order.PreOrderDetailsActivity;

/**
 * "order_no_courier" (nobody took the order): the courier search screen refreshes its order,
 * which then reports it as failed.
 */
public class OrderNoCourierReceiver extends BroadcastReceiver {
    public final PreOrderDetailsActivity activity;

    public OrderNoCourierReceiver(PreOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.update();
    }
}
