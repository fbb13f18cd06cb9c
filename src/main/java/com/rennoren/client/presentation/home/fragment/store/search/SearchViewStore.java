/*
 * Runs a store search panel inside a given view: it shows past queries, starts searches through a
 * SearchPresenter, and displays the merchant results, no-result and error states the presenter
 * reports back. The constructor binds the views, attaches itself as the presenter's view, and sets
 * up the queries list, the results list and the paging scroll listener. The presenter callbacks
 * only switch visibility between the queries list, the results list, the empty panel and the two
 * progress bars, and fill the adapters. Tapping a result opens the merchant detail screen, while
 * tapping a past query is handed out through ErrorListener.
 */
package com.rennoren.client.presentation.home.fragment.store.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.rennoren.client.R;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.network.merchant.model.MerchantEntity;
import com.rennoren.client.presentation.merchant_detail.MerchantDetailActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.KeyboardUtils;
import unnamed.MerchantListAdapter;
import unnamed.PaginationScrollListener;
import unnamed.SearchPresenter;
import unnamed.SearchQueriesAdapter;
import unnamed.SearchView;

public class SearchViewStore implements SearchView, MerchantListAdapter.OnMerchantClickListener, SearchQueriesAdapter.OnQueryClickListener {

    public View view;
    public Context context;

    public RecyclerView rvSearchResults;

    public RecyclerView rvSearchQueries;

    public ConstraintLayout ctlEmptyQueries;

    public ProgressBar progressBar;

    public TextView tvMessage;

    public ProgressBar progressBarMore;

    /**
     * Passed unchanged to every search call and put into the detail screen's intent as the
     * "userLocation" extra.
     */
    public DestinationEntity userLocation;

    public MerchantListAdapter resultsAdapter;
    public SearchQueriesAdapter queriesAdapter;

    public SearchPresenter presenter;
    public LinearLayoutManager layoutManager;

    // Paging state for loading more results
    public int currentPage;
    public int pageCount;
    public int offset;

    public boolean hasMorePages = true;

    public ErrorListener listener;

    public SearchViewStore(View view, DestinationEntity userLocation, ErrorListener listener) {
        // Binding must come first because setupQueries and setupResults below call methods on the
        // RecyclerView fields it fills; run earlier, they would throw NullPointerException.
        ButterKnife.bind(this, view);
        this.view = view;
        this.userLocation = userLocation;
        this.context = view.getContext();
        this.presenter = new SearchPresenter();
        // Registers this object as the presenter's view, so search outcomes come back through the
        // SearchView callbacks below.
        this.presenter.attachView(this);
        setupQueries();
        setupResults();
        addScrollListener();
        this.listener = listener;
    }

    public void performSearch(String term) {
        // term must be non-null; blank input is ignored, so "   " trims to length 0 and nothing on
        // screen changes.
        if (!term.isEmpty() && term.trim().length() > 0) {
            KeyboardUtils.hideKeyboard(context, view);
            ctlEmptyQueries.setVisibility(View.GONE);
            rvSearchQueries.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            // The adapter is emptied before the new search starts, so merchants from the previous
            // term do not stay above the new results.
            resultsAdapter.clear();
            presenter.reset();
            presenter.search(term, userLocation);
        }
    }

    public final void setupResults() {
        resultsAdapter = new MerchantListAdapter(context, this, true);
        layoutManager = new LinearLayoutManager(context);
        rvSearchResults.setLayoutManager(layoutManager);
        rvSearchResults.setAdapter(resultsAdapter);
    }

    public final void addScrollListener() {
        // Called once from the constructor; calling it again would attach a second listener to the
        // same list.
        rvSearchResults.addOnScrollListener(new PaginationScrollListener(this));
    }

    public final void setupQueries() {
        queriesAdapter = new SearchQueriesAdapter(this);
        rvSearchQueries.setLayoutManager(new LinearLayoutManager(context));
        rvSearchQueries.setAdapter(queriesAdapter);
    }

    @Override
    public void showResults(List<MerchantEntity> data) {
        progressBar.setVisibility(View.GONE);
        rvSearchResults.setVisibility(View.VISIBLE);
        // Items are appended rather than replaced, so further pages extend the list; a new search
        // starts empty only because performSearch cleared the adapter.
        resultsAdapter.addItems(data);
    }

    @Override
    public void showNoResults() {
        ctlEmptyQueries.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        tvMessage.setText(R.string.no_search_result);
    }

    @Override
    public void showQueries(ArrayList<String> queries) {
        // The results list is hidden with INVISIBLE rather than GONE, so it keeps its layout space
        // while the queries list is shown; the old queries are cleared before the new ones are
        // set.
        ctlEmptyQueries.setVisibility(View.VISIBLE);
        rvSearchQueries.setVisibility(View.VISIBLE);
        rvSearchResults.setVisibility(View.INVISIBLE);
        queriesAdapter.clearQueries();
        queriesAdapter.setQueries(queries);
    }

    @Override
    public void showEmptyQueries() {
        // Unlike showNoResults, this does not make ctlEmptyQueries visible itself; it only empties
        // the queries list and sets the no-result text.
        rvSearchQueries.setVisibility(View.VISIBLE);
        queriesAdapter.clearQueries();
        progressBar.setVisibility(View.GONE);
        tvMessage.setText(R.string.no_search_result);
    }

    @Override
    public void onError(String error) {
        progressBar.setVisibility(View.GONE);
        ctlEmptyQueries.setVisibility(View.VISIBLE);
        // The presenter's error text is shown as given, in the same message view that otherwise
        // holds the no-result string.
        tvMessage.setText(error);
    }

    @Override
    public void onMerchantClick(int position, ImageView merchantImage, ImageView favIcon, View itemView) {
        Intent i = new Intent(context, MerchantDetailActivity.class);
        // position is the holder's layout position, used directly as an index into the adapter's
        // items; the cast throws ClassCastException if the item is not Serializable.
        i.putExtra("merchant", (Serializable) resultsAdapter.getItems().get(position));
        i.putExtra("userLocation", userLocation);
        context.startActivity(i);
    }

    @Override
    public void showLoadingMore() {
        progressBarMore.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingMore() {
        progressBarMore.setVisibility(View.GONE);
    }

    @Override
    public void onQueryClick(String query) {
        // Query taps do not start a search here; the query is passed to the outside listener.
        listener.onQuerySelected(query);
    }

    public interface ErrorListener {
        void onQuerySelected(String query);
    }

    /**
     * Returns the presenter this object was attached to in the constructor, so callers act on the
     * same search state.
     */
    public SearchPresenter getPresenter() {
        return presenter;
    }

}
