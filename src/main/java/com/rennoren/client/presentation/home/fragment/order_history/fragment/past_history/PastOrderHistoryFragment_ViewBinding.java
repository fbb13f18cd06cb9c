/*
 * Connects the views in the fragment_order_list layout to PastOrderHistoryFragment's view fields
 * and releases them again. ButterKnife.bind in the fragment's onCreateView builds this binding,
 * which looks up each view by id on the inflated root and assigns it. unbind later sets those same
 * fields back to null.
 */
package com.rennoren.client.presentation.home.fragment.order_history.fragment.past_history;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.rennoren.client.R;

import butterknife.internal.Utils;

public class PastOrderHistoryFragment_ViewBinding implements Unbinder {
  public PastOrderHistoryFragment target;

  public PastOrderHistoryFragment_ViewBinding(PastOrderHistoryFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error that is thrown if the id is missing from the
    // layout or the view has the wrong type.
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", ConstraintLayout.class);
    target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rvOrders, "field 'rvOrders'", RecyclerView.class);
    target.viewLoading = Utils.findRequiredView(source, R.id.viewLoading, "field 'viewLoading'");
    target.viewEmptyState = Utils.findRequiredViewAsType(source, R.id.viewEmptyState, "field 'viewEmptyState'", ConstraintLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyStateAnim = Utils.findRequiredViewAsType(source, R.id.emptyStateAnim, "field 'emptyStateAnim'", LottieAnimationView.class);
    target.emptyStateText = Utils.findRequiredViewAsType(source, R.id.emptyStateText, "field 'emptyStateText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PastOrderHistoryFragment target = this.target;
    // A second unbind throws an exception, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's methods that use these fields without checking for null will
    // throw if they are called.
    target.mainView = null;
    target.rvOrders = null;
    target.viewLoading = null;
    target.viewEmptyState = null;
    target.swipeRefreshLayout = null;
    target.emptyStateAnim = null;
    target.emptyStateText = null;
    target.progressBar = null;
  }
}
