/*
 * Debounced listener for the delete-card dialog's cancel button; each click that passes the base
 * class's debounce is forwarded to DeleteCardDialog.btCancel() on the stored dialog.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.payment_method.DeleteCardDialog;
import com.rennoren.client.presentation.payment_method.DeleteCardDialog_ViewBinding;

/**
 * Forwards every click to the delete-card dialog's cancel handler.
 */
public class CancelDeleteClickListener extends DebouncingOnClickListener {
    public final DeleteCardDialog_ViewBinding binding;
    public final DeleteCardDialog target;

    public CancelDeleteClickListener(DeleteCardDialog_ViewBinding binding, DeleteCardDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Nothing from view is read; every accepted click ends in the same call.
        target.btCancel();
    }
}
