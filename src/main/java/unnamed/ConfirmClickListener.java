/*
 * Turns clicks on views in two bottom-sheet dialogs into one debounced confirm action, chosen by
 * which constructor is used and captured as a method reference.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.fragment.shipping.programmed_dialog.ProgrammedBottomDialog;
import com.rennoren.client.presentation.home.fragment.shipping.programmed_dialog.ProgrammedBottomDialog_ViewBinding;
import com.rennoren.client.presentation.type_of_order.dialog.DeliveryWindowsBottomDialog;
import com.rennoren.client.presentation.type_of_order.dialog.DeliveryWindowsBottomDialog_ViewBinding;

/**
 * Forwards every click to the dialog's btConfirm, whichever view was clicked. One constructor per
 * dialog binding (programmed date sheet, delivery windows sheet).
 */
public class ConfirmClickListener extends DebouncingOnClickListener {

    public final Object binding;
    /**
     * A method reference bound to the dialog passed in, so doClick runs the right btConfirm
     * without checking which dialog type it holds.
     */
    public final Runnable dialog;

    public ConfirmClickListener(ProgrammedBottomDialog_ViewBinding binding, ProgrammedBottomDialog dialog) {
        this.binding = binding;
        this.dialog = dialog::btConfirm;
    }

    public ConfirmClickListener(DeliveryWindowsBottomDialog_ViewBinding binding, DeliveryWindowsBottomDialog dialog) {
        this.binding = binding;
        this.dialog = dialog::btConfirm;
    }

    /**
     * Butter Knife's DebouncingOnClickListener calls this from onClick unless another click was
     * just handled, so a rapid double tap confirms once.
     */
    @Override
    public void doClick(View v) {
        dialog.run();
    }

}
