/*
 * Debounced click handler that sends a click on the cancel button to the refer-code dialog's
 * btCancel action. Butter Knife's DebouncingOnClickListener calls doClick and suppresses repeat
 * clicks in quick succession.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.payment_method.DialogAddReferCode;
import com.rennoren.client.presentation.payment_method.DialogAddReferCode_ViewBinding;

public class ReferCodeCancelClickListener extends DebouncingOnClickListener {
    public final DialogAddReferCode_ViewBinding binding;
    public final DialogAddReferCode dialog;

    public ReferCodeCancelClickListener(final DialogAddReferCode_ViewBinding binding,
                                        final DialogAddReferCode dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not used.
        dialog.btCancel();
    }
}
