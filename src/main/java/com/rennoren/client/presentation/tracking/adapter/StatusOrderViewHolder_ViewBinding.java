package com.rennoren.client.presentation.tracking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.rennoren.client.R;

import unnamed.ViewFinder;

/**
 * Fills each StatusOrderViewHolder field from the row view. Every id is required, so the row
 * layout must contain all six.
 */
public class StatusOrderViewHolder_ViewBinding implements Unbinder {
  public StatusOrderViewHolder target;

  public StatusOrderViewHolder_ViewBinding(StatusOrderViewHolder target, View source) {
    this.target = target;

    target.tvStatusOrder = ViewFinder.findRequiredViewAsType(source, R.id.tvStatusOrder, "field 'tvStatusOrder'", TextView.class);
    target.tvTime = ViewFinder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivStatus = ViewFinder.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    // lineTop and lineBottom are taken as plain View with no cast, so any view type in the layout
    // works for them.
    target.lineTop = ViewFinder.findRequiredView(source, R.id.lineTop, "field 'lineTop'");
    target.lineBottom = ViewFinder.findRequiredView(source, R.id.lineBottom, "field 'lineBottom'");
    target.loadingView = ViewFinder.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LottieAnimationView.class);
  }
}
