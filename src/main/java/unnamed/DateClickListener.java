/*
 * Butter Knife click handler for the delivery windows bottom dialog. The debouncing base class
 * drops clicks that come too close together, then calls doClick, which forwards the click to the
 * dialog's tvDate method.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.type_of_order.dialog.DeliveryWindowsBottomDialog;
import com.rennoren.client.presentation.type_of_order.dialog.DeliveryWindowsBottomDialog_ViewBinding;

/**
 * Date label of the delivery windows sheet: opens the date picker.
 */
public class DateClickListener extends DebouncingOnClickListener {
    public final DeliveryWindowsBottomDialog_ViewBinding binding;
    public final DeliveryWindowsBottomDialog dialog;

    public DateClickListener(DeliveryWindowsBottomDialog_ViewBinding binding, DeliveryWindowsBottomDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * The view argument is ignored; only the dialog is called.
     */
    @Override
    public void doClick(View view) {
        dialog.tvDate();
    }
}
