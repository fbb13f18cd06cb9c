/*
 * Connects the search layout's views to SearchMerchantActivity's public fields and attaches click
 * listeners to the close and back icons, and unbind undoes both. The constructor looks up every id
 * in source through ButterKnife's required lookups, which throw if a view is missing or has the
 * wrong type. unbind nulls the activity's view fields, clears the two click listeners and may run
 * only once.
 */
package com.rennoren.client.presentation.search_merchant;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennoren.client.R;

import unnamed.BackClickListener;
import unnamed.CloseClickListener;

public class SearchMerchantActivity_ViewBinding implements Unbinder {
  public SearchMerchantActivity target;

  /**
   * Kept so unbind can remove the click listeners; the back icon has no field on the activity, so
   * this is the only reference to it.
   */
  public View ivCloseView;

  public View ivBackView;

  public SearchMerchantActivity_ViewBinding(final SearchMerchantActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", EditText.class);
    target.rvSearchResults = Utils.findRequiredViewAsType(source, R.id.rvSearchResults, "field 'rvSearchResults'", RecyclerView.class);
    target.rvSearchQueries = Utils.findRequiredViewAsType(source, R.id.rvSearchQueries, "field 'rvSearchQueries'", RecyclerView.class);
    target.ctlEmptyQueries = Utils.findRequiredViewAsType(source, R.id.ctlEmptyQueries, "field 'ctlEmptyQueries'", ConstraintLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    // The close icon is looked up once as a plain View because it is needed both as the typed
    // ivClose field and as the view that gets the click listener.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'ivClose'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    target.progressBarMore = Utils.findRequiredViewAsType(source, R.id.progressBarMore, "field 'progressBarMore'", ProgressBar.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", ConstraintLayout.class);
    // The back icon is required only for its click handler and is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    ivBackView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  public void unbind() {
    SearchMerchantActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.searchView = null;
    target.rvSearchResults = null;
    target.rvSearchQueries = null;
    target.ctlEmptyQueries = null;
    target.progressBar = null;
    target.tvMessage = null;
    target.ivClose = null;
    target.progressBarMore = null;
    target.mainView = null;

    // Listeners are cleared so the views no longer hold the listener objects that were given this
    // binding and the activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
