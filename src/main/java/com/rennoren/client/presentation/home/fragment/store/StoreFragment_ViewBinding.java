/*
 * Connects StoreFragment's layout views to its fields and handlers, and disconnects them again.
 * The constructor looks up each required view by id and assigns it to the matching public field,
 * using a typed lookup for most views. The login button and the close icon are looked up as plain
 * views, cast to their field types, and given click listeners built from this binding and the
 * fragment. Those two views are kept in fields so unbind can remove their listeners. Unbind clears
 * every field it assigned and may run only once.
 */
package com.rennoren.client.presentation.home.fragment.store;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.rennoren.client.R;

import unnamed.StoreLoginClickListener;
import unnamed.StoreCloseClickListener;
import butterknife.internal.Utils;

public class StoreFragment_ViewBinding implements Unbinder {
  public StoreFragment target;

  public View btGoToLoginView;

  public View ivCloseView;

  public StoreFragment_ViewBinding(StoreFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout or if the view's type does
    // not match, so a mismatch surfaces when the fragment binds.
    target.rvCategories = Utils.findRequiredViewAsType(source, R.id.rvCategories, "field 'rvCategories'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ctlNoCoverage = Utils.findRequiredViewAsType(source, R.id.ctlNoCoverage, "field 'ctlNoCoverage'", ConstraintLayout.class);
    // The view is kept in btGoToLoginView, besides being assigned to the fragment's field, so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btGoToLogin, "field 'btGoToLogin' and method 'btGoToLogin'");
    target.btGoToLogin = Utils.castView(view, R.id.btGoToLogin, "field 'btGoToLogin'", Button.class);
    btGoToLoginView = view;
    view.setOnClickListener(new StoreLoginClickListener(this, target));
    target.tvNoCoverage = Utils.findRequiredViewAsType(source, R.id.tvNoCoverage, "field 'tvNoCoverage'", TextView.class);
    target.fixingFeature = Utils.findRequiredViewAsType(source, R.id.fixingFeature, "field 'fixingFeature'", ConstraintLayout.class);
    target.rvPromotions = Utils.findRequiredViewAsType(source, R.id.rvPromotions, "field 'rvPromotions'", RecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'ivClose'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new StoreCloseClickListener(this, target));
    // Bound as a plain View with no type check, because the fragment only toggles its visibility
    // and passes it to SearchViewStore.
    target.searchViewResult = Utils.findRequiredView(source, R.id.searchViewResult, "field 'searchViewResult'");
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", ConstraintLayout.class);
    target.llMainContent = Utils.findRequiredViewAsType(source, R.id.llMainContent, "field 'llMainContent'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // The field is bound to the id progressBarHome, not to an id matching its name.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBarHome, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StoreFragment target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // The fields are nulled so the fragment does not keep views from a destroyed layout.
    target.rvCategories = null;
    target.swipeRefreshLayout = null;
    target.ctlNoCoverage = null;
    target.btGoToLogin = null;
    target.tvNoCoverage = null;
    target.fixingFeature = null;
    target.rvPromotions = null;
    target.rvContent = null;
    target.searchView = null;
    target.ivClose = null;
    target.searchViewResult = null;
    target.mainView = null;
    target.llMainContent = null;
    target.nestedScrollView = null;
    target.progressBar = null;

    // Removing the two click listeners releases their references to the fragment and to this
    // binding.
    btGoToLoginView.setOnClickListener(null);
    btGoToLoginView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
