/*
 * Fills the active-orders fragment's view fields from its layout by id and wires the refresh
 * button's click to a RefreshClickListener. Unbind nulls those fields and detaches that listener.
 * Each required lookup throws if its id is missing from the layout, naming the field in the
 * message.
 */
package com.rennoren.client.presentation.home.fragment.order_history.fragment.active_history;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.rennoren.client.R;

import unnamed.RefreshClickListener;
import butterknife.internal.Utils;

public class ActiveOrderHistoryFragment_ViewBinding implements Unbinder {
  public ActiveOrderHistoryFragment target;

  /**
   * Holds the refresh button view so unbind can remove its click listener after target.btRefresh
   * has been nulled.
   */
  public View refreshButtonView;

  public ActiveOrderHistoryFragment_ViewBinding(final ActiveOrderHistoryFragment target,
      View source) {
    this.target = target;

    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", ConstraintLayout.class);
    target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rvOrders, "field 'rvOrders'", RecyclerView.class);
    target.viewEmptyState = Utils.findRequiredViewAsType(source, R.id.viewEmptyState, "field 'viewEmptyState'", ConstraintLayout.class);
    target.emptyStateAnim = Utils.findRequiredViewAsType(source, R.id.emptyStateAnim, "field 'emptyStateAnim'", LottieAnimationView.class);
    target.emptyStateText = Utils.findRequiredViewAsType(source, R.id.emptyStateText, "field 'emptyStateText'", TextView.class);
    // The loading view is bound as a plain View, with no type check.
    target.viewLoading = Utils.findRequiredView(source, R.id.viewLoading, "field 'viewLoading'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    View view;
    // A single lookup serves both the field and the click handler, which is why the message names
    // both of them.
    view = Utils.findRequiredView(source, R.id.btRefresh, "field 'btRefresh' and method 'btRefresh'");
    // castView throws if the view found under this id is not a Button.
    target.btRefresh = Utils.castView(view, R.id.btRefresh, "field 'btRefresh'", Button.class);
    refreshButtonView = view;
    // The listener is given both this binding and the fragment.
    view.setOnClickListener(new RefreshClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveOrderHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw rather than clear the fields again.
    this.target = null;

    target.mainView = null;
    target.rvOrders = null;
    target.viewEmptyState = null;
    target.emptyStateAnim = null;
    target.emptyStateText = null;
    target.viewLoading = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.btRefresh = null;

    // Removing the listener means later taps on the button no longer reach the fragment after
    // unbind.
    refreshButtonView.setOnClickListener(null);
    refreshButtonView = null;
  }
}
