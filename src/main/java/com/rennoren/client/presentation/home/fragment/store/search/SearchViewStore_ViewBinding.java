/*
 * Fills SearchViewStore's six public view fields from a source view by id and type, and clears
 * them again on unbind. SearchViewStore's constructor binds the view it is given, so every lookup
 * searches that view's hierarchy. unbind can succeed only once.
 */
package com.rennoren.client.presentation.home.fragment.store.search;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.rennoren.client.R;

import butterknife.internal.Utils;

public class SearchViewStore_ViewBinding implements Unbinder {
  public SearchViewStore target;

  public SearchViewStore_ViewBinding(SearchViewStore target, View source) {
    this.target = target;

    target.rvSearchResults = Utils.findRequiredViewAsType(source, R.id.rvSearchResults, "field 'rvSearchResults'", RecyclerView.class);
    target.rvSearchQueries = Utils.findRequiredViewAsType(source, R.id.rvSearchQueries, "field 'rvSearchQueries'", RecyclerView.class);
    target.ctlEmptyQueries = Utils.findRequiredViewAsType(source, R.id.ctlEmptyQueries, "field 'ctlEmptyQueries'", ConstraintLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    // progressBarMore must exist in the same layout even though it is shown only while more
    // results load; a missing id throws here.
    target.progressBarMore = Utils.findRequiredViewAsType(source, R.id.progressBarMore, "field 'progressBarMore'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SearchViewStore target = this.target;
    // Reading and clearing target first makes a repeat unbind throw instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the store's references to its views; any later store call that touches
    // them, such as performSearch or showResults, would then throw NullPointerException.
    target.rvSearchResults = null;
    target.rvSearchQueries = null;
    target.ctlEmptyQueries = null;
    target.progressBar = null;
    target.tvMessage = null;
    target.progressBarMore = null;
  }
}
