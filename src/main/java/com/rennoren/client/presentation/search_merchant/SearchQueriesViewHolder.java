/*
 * Holds one row of the recent-queries list and, when the row is tapped, passes the row's displayed
 * text to the query listener.
 */
package com.rennoren.client.presentation.search_merchant;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import unnamed.SearchQueriesAdapter;

public class SearchQueriesViewHolder extends RecyclerView.ViewHolder  {

    public TextView tvQuery;

    public SearchQueriesViewHolder(final View itemView,
                                   final SearchQueriesAdapter.OnQueryClickListener listener) {
        super(itemView);
        // The binding has to run before the click lambda can read tvQuery; the text is read at tap
        // time, so it matches whatever the adapter last bound to this row.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(view -> listener.onQueryClick(tvQuery.getText().toString()));
    }
}
