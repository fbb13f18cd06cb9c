/*
 * Binds a destination row's code and address text views into a DestinationViewHolder. unbind nulls
 * them again and throws if the binding has already been cleared.
 */
package com.rennoren.client.presentation.home.fragment.shipping.multi_destination;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class DestinationViewHolder_ViewBinding implements Unbinder {
  public DestinationViewHolder target;
  
  public DestinationViewHolder_ViewBinding(DestinationViewHolder target, View source) {
    this.target = target;
    target.tvCode = Utils.<TextView>findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.tvAddress = Utils.<TextView>findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    DestinationViewHolder target = this.target;
    // A null target means unbind already ran once, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvAddress = null;
  }
}
