/*
 * Click listener, built by the dialog's view binding, that forwards each debounced click to the
 * dialog's tvDate method. The clicked view is ignored, and the stored binding is not used when
 * handling a click.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.home.fragment.shipping.programmed_dialog.ProgrammedBottomDialog;
import com.rennoren.client.presentation.home.fragment.shipping.programmed_dialog.ProgrammedBottomDialog_ViewBinding;

public class ProgrammedDialogClickListener extends DebouncingOnClickListener {
  public final ProgrammedBottomDialog_ViewBinding binding;
  public final ProgrammedBottomDialog dialog;

  public ProgrammedDialogClickListener(ProgrammedBottomDialog_ViewBinding binding,
      ProgrammedBottomDialog dialog) {
    super();
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.tvDate();
  }
}
