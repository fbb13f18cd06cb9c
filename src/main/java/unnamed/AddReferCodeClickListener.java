package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.payment_method.DialogAddReferCode;
import com.rennoren.client.presentation.payment_method.DialogAddReferCode_ViewBinding;
import com.rennoren.client.presentation.payment_method.PaymentMethodsActivity;
import com.rennoren.client.presentation.payment_method.PaymentMethodsActivity_ViewBinding;

/**
 * Invitation code entry: on the payment screen it opens the dialog, in the dialog it submits the
 * code. One constructor per binding.
 */
public class AddReferCodeClickListener extends DebouncingOnClickListener {
    public final Object binding;
    public final Runnable action;

    public AddReferCodeClickListener(DialogAddReferCode_ViewBinding binding, DialogAddReferCode target) {
        this.binding = binding;
        this.action = target::btAdd;
    }

    public AddReferCodeClickListener(PaymentMethodsActivity_ViewBinding binding, PaymentMethodsActivity target) {
        this.binding = binding;
        this.action = target::tvAddReferCode;
    }

    @Override
    public void doClick(View view) {
        action.run();
    }
}
