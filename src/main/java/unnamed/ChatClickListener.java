/*
 * Debounced click handler that sends a click on its view to the order contact dialog's chat
 * action. Butter Knife's DebouncingOnClickListener calls doClick and suppresses repeat clicks that
 * arrive in quick succession.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.tracking_order.OrderContactDialog;
import com.rennoren.client.presentation.tracking_order.OrderContactDialog_ViewBinding;

public class ChatClickListener extends DebouncingOnClickListener {
    public final OrderContactDialog dialog;
    public final OrderContactDialog_ViewBinding binding;

    public ChatClickListener(final OrderContactDialog_ViewBinding binding,
                                final OrderContactDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on; the dialog decides what the chat button does.
        dialog.btFbChat();
    }
}
