/*
 * Fills tvOption on CancellationOptionViewHolder from the row view by id and nulls it again on
 * unbind. No listeners are set here because the holder wires its own click.
 */
package com.rennoren.client.presentation.create_order.cancellation_dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennoren.client.R;

public class CancellationOptionViewHolder_ViewBinding implements Unbinder {
  public CancellationOptionViewHolder target;

  public CancellationOptionViewHolder_ViewBinding(CancellationOptionViewHolder target, View source) {
    this.target = target;

    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tvOption, "field 'tvOption'", TextView.class);
  }

  @Override
  public void unbind() {
    CancellationOptionViewHolder target = this.target;
    // A second unbind throws, because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOption = null;
  }
}
