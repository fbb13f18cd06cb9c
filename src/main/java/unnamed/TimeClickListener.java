/*
 * Passes a click on the programmed-shipping dialog's time label to ProgrammedBottomDialog.tvTime.
 * The ButterKnife base class filters rapid repeat clicks, so a double tap opens one picker.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.fragment.shipping.programmed_dialog.ProgrammedBottomDialog;
import com.rennoren.client.presentation.home.fragment.shipping.programmed_dialog.ProgrammedBottomDialog_ViewBinding;

/**
 * Time label: opens the time picker.
 */
public class TimeClickListener extends DebouncingOnClickListener {
    public final ProgrammedBottomDialog_ViewBinding binding;
    public final ProgrammedBottomDialog dialog;

    public TimeClickListener(ProgrammedBottomDialog_ViewBinding binding, ProgrammedBottomDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on. The dialog method gets no arguments.
        dialog.tvTime();
    }
}
