/*
 * Binds the splash layout's progress bar and retry button to SplashActivity and attaches the retry
 * click listener; unbind nulls both fields and removes the listener, and throws if it is called a
 * second time.
 */
package com.rennoren.client.presentation.splash;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennoren.client.R;

import unnamed.RetryClickListener;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  /**
   * Kept only so unbind can remove the click listener from the retry button.
   */
  public View btRetryView;

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // One lookup serves both the typed btRetry field and the view that receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btRetry, "field 'btRetry' and method 'btRetry'");
    target.btRetry = Utils.castView(view, R.id.btRetry, "field 'btRetry'", Button.class);
    btRetryView = view;
    view.setOnClickListener(new RetryClickListener(this, target));
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.progressBar = null;
    target.btRetry = null;

    btRetryView.setOnClickListener(null);
    btRetryView = null;
  }
}
