/*
 * Binds the update dialog's close button into its field and attaches click listeners to both the
 * close button and the store button. unbind clears the field and both listeners, and throws if the
 * bindings were already cleared.
 */
package com.rennoren.client.presentation.home;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennoren.client.R;

import unnamed.BtCloseClickListener;
import unnamed.BtPlayStoreClickListener;

public class DialogUpdateApp_ViewBinding implements Unbinder {
  public DialogUpdateApp target;

  public View btCloseView;

  public View btPlayStoreView;

  public DialogUpdateApp_ViewBinding(final DialogUpdateApp target, View source) {
    this.target = target;

    View view;
    // The close button is both a field and a click target, so the found view is cast for the field
    // and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.btClose, "field 'btClose' and method 'btClose'");
    target.btClose = Utils.castView(view, R.id.btClose, "field 'btClose'", Button.class);
    btCloseView = view;
    view.setOnClickListener(new BtCloseClickListener(this, target));
    // The store button is only a click target, so it is kept here but never stored on the dialog.
    view = Utils.findRequiredView(source, R.id.btPlayStore, "method 'btPlayStore'");
    btPlayStoreView = view;
    view.setOnClickListener(new BtPlayStoreClickListener(this, target));
  }

  @Override
  public void unbind() {
    DialogUpdateApp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btClose = null;

    btCloseView.setOnClickListener(null);
    btCloseView = null;
    btPlayStoreView.setOnClickListener(null);
    btPlayStoreView = null;
  }
}
