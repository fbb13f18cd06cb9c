/*
 * Binds the rating activity's ViewPager and exit view when constructed, sending exit clicks to a
 * listener that holds this binding and the activity. unbind reverses this once and throws on a
 * second call.
 */
package com.rennoren.client.presentation.rating_merchant;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.rennoren.client.R;

import unnamed.ExitClickListener;
import butterknife.internal.Utils;

public class RateMerchantActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeat unbind is detected.
   */
  public RateMerchantActivity target;

  public View exitView;

  public RateMerchantActivity_ViewBinding(final RateMerchantActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tvExit, "method 'tvExit'");
    exitView = view;
    view.setOnClickListener(new ExitClickListener(this, target));
  }

  @Override
  public void unbind() {
    RateMerchantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

    exitView.setOnClickListener(null);
    exitView = null;
  }
}
