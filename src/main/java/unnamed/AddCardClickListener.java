/*
 * Click listener for the "add card" text on both the payment methods screen and the recharge purse
 * screen. Each constructor captures its target's onClickAddCard as a Runnable, so doClick does not
 * need to know which screen it serves. The binding field is typed Object because it holds either
 * kind of binding.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.payment_method.PaymentMethodsActivity;
import com.rennoren.client.presentation.payment_method.PaymentMethodsActivity_ViewBinding;
import com.rennoren.client.presentation.payment_method.recharge_purse.RechargePurseActivity;
import com.rennoren.client.presentation.payment_method.recharge_purse.RechargePurseActivity_ViewBinding;

/**
 * "Add card" text of the payment screens: opens the new card form. One constructor per binding.
 */
public class AddCardClickListener extends DebouncingOnClickListener {
    public final Object binding;
    public final Runnable action;

    public AddCardClickListener(PaymentMethodsActivity_ViewBinding binding, PaymentMethodsActivity target) {
        this.binding = binding;
        // The method reference is bound to target right here, so a null target makes the
        // constructor throw.
        this.action = target::onClickAddCard;
    }

    public AddCardClickListener(RechargePurseActivity_ViewBinding binding, RechargePurseActivity target) {
        this.binding = binding;
        this.action = target::onClickAddCard;
    }

    @Override
    public void doClick(View view) {
        action.run();
    }
}
