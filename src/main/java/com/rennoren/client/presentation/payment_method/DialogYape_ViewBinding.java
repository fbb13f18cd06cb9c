/*
 * Attaches click listeners to three required buttons in a DialogYape layout. No views are assigned
 * to target fields. The binding keeps only the button views so that unbind() can detach their
 * listeners. unbind() then drops those references and throws if run a second time.
 */
package com.rennoren.client.presentation.payment_method;

import android.view.View;

import butterknife.Unbinder;

import com.rennoren.client.R;

import unnamed.AddToContactsClickListener;
import unnamed.YapeChatClickListener;
import butterknife.internal.Utils;
import unnamed.YapeClickListener;

public class DialogYape_ViewBinding implements Unbinder {
  public DialogYape target;

  public View btYapeView;

  public View btAddToContactsView;

  public View btChatView;

  public DialogYape_ViewBinding(DialogYape target, View source) {
    this.target = target;

    // The message names only a method, because this view is looked up for click wiring and stored
    // in no field. A missing id throws.
    View view = Utils.findRequiredView(source, R.id.btYape, "method 'btYape'");
    this.btYapeView = view;
    view.setOnClickListener(new YapeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btAddToContacts, "method 'btAddToContacts'");
    this.btAddToContactsView = view;
    view.setOnClickListener(new AddToContactsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btChat, "method 'btChat'");
    this.btChatView = view;
    view.setOnClickListener(new YapeChatClickListener(this, target));
  }

  @Override
  public void unbind() {
    DialogYape target = this.target;
    // The cleared target reference is what lets a repeated unbind() be detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btYapeView.setOnClickListener(null);
    btYapeView = null;
    btAddToContactsView.setOnClickListener(null);
    btAddToContactsView = null;
    btChatView.setOnClickListener(null);
    btChatView = null;
  }
}
