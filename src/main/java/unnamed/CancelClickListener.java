/*
 * Debounced cancel-button listener shared by the delete-cart and schedules dialogs: each
 * constructor binds its dialog's btCancel() into action, and doClick runs it for every click that
 * passes the base class's debounce.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.rennoren.client.presentation.merchant_detail.dialog.DialogDeleteCart;
import com.rennoren.client.presentation.merchant_detail.dialog.DialogDeleteCart_ViewBinding;
import com.rennoren.client.presentation.merchant_detail.dialog.DialogSchedules;
import com.rennoren.client.presentation.merchant_detail.dialog.DialogSchedules_ViewBinding;

/**
 * Routes a dialog's cancel button to its btCancel(). One constructor per binding that uses it.
 */
public class CancelClickListener extends DebouncingOnClickListener {

  public final Object binding;
  /**
   * Bound at construction; another dialog needs its own constructor that sets this field, since
   * doClick runs it without a null check.
   */
  public final Runnable action;

  public CancelClickListener(DialogDeleteCart_ViewBinding binding, DialogDeleteCart target) {
    this.binding = binding;
    this.action = target::btCancel;
  }

  public CancelClickListener(DialogSchedules_ViewBinding binding, DialogSchedules target) {
    this.binding = binding;
    this.action = target::btCancel;
  }

  @Override
  public void doClick(View view) {
    action.run();
  }
}
