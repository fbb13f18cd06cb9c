/*
 * Debounced click listener that calls btCancel on the SmsMessagesDialog given at construction; the
 * binding is only held.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.tracking.contact.SmsMessagesDialog;
import com.rennoren.client.presentation.tracking.contact.SmsMessagesDialog_ViewBinding;

/**
 * Cancel button of the contact dialog.
 */
public class SmsCancelClickListener extends DebouncingOnClickListener {
    public final SmsMessagesDialog_ViewBinding binding;
    public final SmsMessagesDialog dialog;

    public SmsCancelClickListener(SmsMessagesDialog_ViewBinding binding, SmsMessagesDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The dialog decides what cancelling does; no view data is passed.
        dialog.btCancel();
    }
}
