/*
 * Fills the holder's tvQuery from the row view and clears it on unbind; calling unbind twice
 * throws IllegalStateException.
 */
package com.rennoren.client.presentation.search_merchant;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennoren.client.R;

public class SearchQueriesViewHolder_ViewBinding implements Unbinder {
  public SearchQueriesViewHolder target;

  public SearchQueriesViewHolder_ViewBinding(SearchQueriesViewHolder target, View source) {
    this.target = target;

    // The required lookup throws if the row layout has no R.id.tvQuery or it is not a TextView.
    target.tvQuery = Utils.findRequiredViewAsType(source, R.id.tvQuery, "field 'tvQuery'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchQueriesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuery = null;
  }
}
