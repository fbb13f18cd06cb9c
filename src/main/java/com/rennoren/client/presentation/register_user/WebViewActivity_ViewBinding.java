/*
 * Binds the web screen's WebView, progress bar and toolbar title when constructed. Clicks on the
 * back icon go to a listener that holds this binding and the activity. unbind clears the three
 * fields and detaches the listener, and throws if called a second time.
 */
package com.rennoren.client.presentation.register_user;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennoren.client.R;

import unnamed.WebViewBackClickListener;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity target;

  /**
   * Kept so unbind can remove the listener from the same back icon.
   */
  public View backView;

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The view id is toolbarTitle, while the activity field it fills is spelled toolBarTitle.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    backView = view;
    view.setOnClickListener(new WebViewBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.toolBarTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
