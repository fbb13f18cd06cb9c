/*
 * Connects RechargePurseActivity's public view fields to the views of its layout. It wires three
 * click listeners, for the recharge button, the add-card text and the back icon, passing each
 * listener this binding and the activity. The three clickable views are kept in fields so unbind
 * can detach their listeners. The constructor must run after the layout is set, since every lookup
 * here is required and fails when its id is missing.
 */
package com.rennoren.client.presentation.payment_method.recharge_purse;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import unnamed.AddCardClickListener;
import unnamed.BackClickListener;
import unnamed.RechargeClickListener;
import butterknife.internal.Utils;

public class RechargePurseActivity_ViewBinding implements Unbinder {
  public RechargePurseActivity target;

  public View rechargeView;

  public View addCardView;

  public View backView;

  public RechargePurseActivity_ViewBinding(final RechargePurseActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The same View serves as the Button field and as the click source, so it is looked up once
    // and castView checks its type.
    view = Utils.findRequiredView(source, R.id.tvRecharge, "field 'tvRecharge' and method 'onClickRechargePurse'");
    target.tvRecharge = Utils.castView(view, R.id.tvRecharge, "field 'tvRecharge'", Button.class);
    rechargeView = view;
    view.setOnClickListener(new RechargeClickListener(this, target));
    target.spinnerPurseAmounts = Utils.findRequiredViewAsType(source, R.id.spinnerPurseAmounts, "field 'spinnerPurseAmounts'", Spinner.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", ConstraintLayout.class);
    target.rvCards = Utils.findRequiredViewAsType(source, R.id.rvCards, "field 'rvCards'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAddCard, "field 'tvAddCard' and method 'onClickAddCard'");
    target.tvAddCard = Utils.castView(view, R.id.tvAddCard, "field 'tvAddCard'", TextView.class);
    addCardView = view;
    view.setOnClickListener(new AddCardClickListener(this, target));
    // ivBack gets only a listener and no activity field, so this view is reachable only through
    // backView.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  public void unbind() {
    RechargePurseActivity target = this.target;
    // Clearing target first makes a second unbind throw before it reaches the view fields, which
    // are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    addCardView.setOnClickListener(null);
    addCardView = null;
    backView.setOnClickListener(null);
    backView = null;
  }

}
