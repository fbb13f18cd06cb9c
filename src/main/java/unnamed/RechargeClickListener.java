/*
 * Turns a click on the recharge screen's button into a call to
 * RechargePurseActivity.onClickRechargePurse. The debouncing base class drops a click that arrives
 * before clicks are re-enabled.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.payment_method.recharge_purse.RechargePurseActivity;
import com.rennoren.client.presentation.payment_method.recharge_purse.RechargePurseActivity_ViewBinding;

/**
 * Forwards every click to the recharge screen's recharge handler.
 */
public class RechargeClickListener extends DebouncingOnClickListener {
    public final RechargePurseActivity_ViewBinding binding;
    public final RechargePurseActivity target;

    public RechargeClickListener(RechargePurseActivity_ViewBinding binding, RechargePurseActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Runs on the main thread, once for each accepted click.
        target.onClickRechargePurse();
    }
}
