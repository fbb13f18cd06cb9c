/*
 * Sends every click to the cancellation dialog's btRememberLater handler.
 * DebouncingOnClickListener calls doClick, so rapid repeat taps are filtered before they reach the
 * dialog.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.create_order.cancellation_dialog.CancellationDialog;
import com.rennoren.client.presentation.create_order.cancellation_dialog.CancellationDialog_ViewBinding;

public class CancellationDialogClickListener extends DebouncingOnClickListener {
    public final CancellationDialog dialog;
    public final CancellationDialog_ViewBinding binding;

    public CancellationDialogClickListener(CancellationDialog_ViewBinding binding, CancellationDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * The clicked view is ignored, so each click triggers the same dialog action.
     */
    @Override
    public void doClick(View view) {
    dialog.btRememberLater();
    }
}
