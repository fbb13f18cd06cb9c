package unnamed;

import android.view.View;

import com.rennoren.client.presentation.home.fragment.shipping.programmed_dialog.ProgrammedBottomDialog;
import com.rennoren.client.presentation.home.fragment.shipping.programmed_dialog.ProgrammedBottomDialog_ViewBinding;

/**
 * Forwards every click to the dialog's btConfirm, whichever view was clicked.
 */
public class ConfirmClickListener extends ClickListener {

    public final ProgrammedBottomDialog_ViewBinding binding;
    public final ProgrammedBottomDialog dialog;

    public ConfirmClickListener(ProgrammedBottomDialog_ViewBinding binding, ProgrammedBottomDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.btConfirm();
    }

}
