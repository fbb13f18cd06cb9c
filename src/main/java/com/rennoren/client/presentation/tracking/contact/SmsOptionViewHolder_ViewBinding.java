/*
 * Assigns the single text view of an SmsOptionViewHolder by id, and unbind clears it. A missing
 * view or wrong type throws in the constructor. Calling unbind twice throws, because the first
 * call nulls target.
 */
package com.rennoren.client.presentation.tracking.contact;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class SmsOptionViewHolder_ViewBinding implements Unbinder {
  public SmsOptionViewHolder target;

  public SmsOptionViewHolder_ViewBinding(SmsOptionViewHolder target, View source) {
    this.target = target;

    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tvOption, "field 'tvOption'", TextView.class);
  }

  @Override
  public void unbind() {
    SmsOptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOption = null;
  }
}
