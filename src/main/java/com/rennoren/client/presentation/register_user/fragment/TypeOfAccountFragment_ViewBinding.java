/*
 * Connects TypeOfAccountFragment to its inflated layout. The constructor finds both account
 * layouts, stores them in the fragment's fields and attaches click listeners. It also keeps its
 * own references to those views so unbind can clear the listeners. unbind may run only once; it
 * clears the fragment fields, the listeners and the stored views.
 */
package com.rennoren.client.presentation.register_user.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennoren.client.R;

import unnamed.PersonClickListener;
import unnamed.EnterpriseClickListener;

public class TypeOfAccountFragment_ViewBinding implements Unbinder {
  public TypeOfAccountFragment target;

  public View ctlPersonView;

  public View ctlEnterpriseView;

  public TypeOfAccountFragment_ViewBinding(TypeOfAccountFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string becomes part of that
    // error message.
    view = Utils.findRequiredView(source, R.id.ctlPerson, "field 'ctlPerson' and method 'ctlPerson'");
    // Checks the same view against ConstraintLayout before assigning it to the fragment field.
    target.ctlPerson = Utils.findRequiredViewAsType(view, R.id.ctlPerson, "field 'ctlPerson'", ConstraintLayout.class);
    ctlPersonView = view;
    // The listener receives both this binding and the fragment.
    view.setOnClickListener(new PersonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ctlEnterprise, "field 'ctlEnterprise' and method 'ctlEnterprise'");
    target.ctlEnterprise = Utils.findRequiredViewAsType(view, R.id.ctlEnterprise, "field 'ctlEnterprise'", ConstraintLayout.class);
    ctlEnterpriseView = view;
    view.setOnClickListener(new EnterpriseClickListener(this, target));
  }

  @Override
  public void unbind() {
    TypeOfAccountFragment target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlPerson = null;
    target.ctlEnterprise = null;

    // Removing the listeners stops the views from keeping this binding and the fragment reachable
    // after unbinding.
    ctlPersonView.setOnClickListener(null);
    ctlPersonView = null;
    ctlEnterpriseView.setOnClickListener(null);
    ctlEnterpriseView = null;
  }
}
