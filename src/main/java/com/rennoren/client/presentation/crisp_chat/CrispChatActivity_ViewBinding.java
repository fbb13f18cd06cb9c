/*
 * Binds the toolbar title into the activity and attaches a click listener to the back icon. The
 * icon is kept only so that unbind can detach that listener. unbind clears the title field and
 * throws if called twice.
 */
package com.rennoren.client.presentation.crisp_chat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennoren.client.R;

import unnamed.IvBackClickListener;

public class CrispChatActivity_ViewBinding implements Unbinder {
  public CrispChatActivity target;

  public View ivBackView;

  public CrispChatActivity_ViewBinding(final CrispChatActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or that view is not a TextView.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    ivBackView = view;
    view.setOnClickListener(new IvBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    CrispChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
