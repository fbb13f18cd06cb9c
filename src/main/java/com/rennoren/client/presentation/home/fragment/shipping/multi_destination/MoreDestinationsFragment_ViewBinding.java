/*
 * Binds the destinations screen's layout to a MoreDestinationsFragment. It fills five view fields
 * and attaches click listeners to three views: the optimize button, the tooltip and the continue
 * button. The listener-carrying views are also kept in this binding's own fields. unbind nulls the
 * fragment's fields, detaches each listener and clears the kept views. After the first unbind, the
 * target is null and a second call throws.
 */
package com.rennoren.client.presentation.home.fragment.shipping.multi_destination;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rennoren.client.R;

import unnamed.ContinueClickListener;
import unnamed.OptimizeRouteClickListener;
import unnamed.TooltipClickListener;
import butterknife.internal.Utils;

public class MoreDestinationsFragment_ViewBinding implements Unbinder {
  public MoreDestinationsFragment target;
  
  /**
   * This and the next two fields exist only so unbind can detach the listeners it attached.
   */
  public View optimizeRouteView;
  
  public View tooltipView;
  
  public View continueView;
  
  public MoreDestinationsFragment_ViewBinding(MoreDestinationsFragment target, View source) {
    this.target = target;
    View view;
    target.rvDestinations = Utils.<RecyclerView>findRequiredViewAsType(source, R.id.rvDestinations, "field 'rvDestinations'", RecyclerView.class);
    target.mainView = Utils.<ConstraintLayout>findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.fabOptimizeRoute, "field 'fabOptimizeRoute' and method 'fabOptimizeRoute'");
    target.fabOptimizeRoute = Utils.castView(view, R.id.fabOptimizeRoute, "field 'fabOptimizeRoute'", FloatingActionButton.class);
    optimizeRouteView = view;
    view.setOnClickListener(new OptimizeRouteClickListener(this, target));
    target.progressBar = Utils.<ProgressBar>findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The tooltip gets its own listener object, and its description string names the same
    // 'fabOptimizeRoute' handler as the button above.
    view = Utils.findRequiredView(source, R.id.tvTooltip, "field 'tvTooltip' and method 'fabOptimizeRoute'");
    target.tvTooltip = Utils.castView(view, R.id.tvTooltip, "field 'tvTooltip'", TextView.class);
    tooltipView = view;
    view.setOnClickListener(new TooltipClickListener(this, target));
    // The continue button has no field in the fragment, only a handler, so this binding holds the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.btContinue, "method 'btContinue'");
    continueView = view;
    view.setOnClickListener(new ContinueClickListener(this, target));
  }

  @Override
  public void unbind() {
    MoreDestinationsFragment target = this.target;
    // A null target means bindings were already cleared, so a repeated call throws before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDestinations = null;
    target.mainView = null;
    target.fabOptimizeRoute = null;
    target.progressBar = null;
    target.tvTooltip = null;

    // Each listener holds this binding and the fragment, so it is removed before the view
    // reference is dropped.
    optimizeRouteView.setOnClickListener(null);
    optimizeRouteView = null;
    tooltipView.setOnClickListener(null);
    tooltipView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
