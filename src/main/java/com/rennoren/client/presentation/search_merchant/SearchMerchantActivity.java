/*
 * Runs a merchant search for the destination passed in the launching intent, and switches the
 * screen between a recent-queries panel and a results list. onCreate binds the views, attaches the
 * presenter, reads the "place" extra, wires both RecyclerViews, asks for recent queries, and only
 * then hooks up the search field. The presenter answers through the SearchMerchantView callbacks,
 * which toggle visibility among the main progress bar, the results list, the queries list and the
 * empty-state panel. Paging state lives in public fields, and static accessors that take the
 * activity as an argument expose it to helpers built with this activity, such as the scroll
 * listener and text watcher.
 */
package com.rennoren.client.presentation.search_merchant;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.rennoren.client.R;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.network.merchant.model.MerchantEntity;
import com.rennoren.client.presentation.merchant_detail.MerchantDetailActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.KeyboardUtils;
import unnamed.LoadingStateHelper;
import unnamed.MerchantListAdapter;
import unnamed.MerchantSearchPresenter;
import unnamed.SearchMerchantView;
import unnamed.SearchQueriesAdapter;
import unnamed.SearchResultsScrollListener;
import unnamed.SearchTextWatcher;

public class SearchMerchantActivity extends AppCompatActivity implements SearchMerchantView,
        MerchantListAdapter.OnMerchantClickListener, SearchQueriesAdapter.OnQueryClickListener {

    /**
     * This view field and the others down to mainView are filled by
     * SearchMerchantActivity_ViewBinding during ButterKnife.bind and nulled again by its unbind,
     * so they are only usable between those two calls.
     */
    public TextView toolbarTitle;

    public EditText searchView;

    public RecyclerView rvSearchResults;

    public RecyclerView rvSearchQueries;

    public ConstraintLayout ctlEmptyQueries;

    public ProgressBar progressBar;

    public TextView tvMessage;

    public ImageView ivClose;

    public ProgressBar progressBarMore;

    public ConstraintLayout mainView;

    /**
     * Kept as a field, not only handed to the RecyclerView, because getResultsLayoutManager
     * exposes it.
     */
    public LinearLayoutManager resultsLayoutManager;

    public MerchantListAdapter resultsAdapter;

    public SearchQueriesAdapter queriesAdapter;

    public MerchantSearchPresenter merchantSearchPresenter;

    /**
     * The paging fields are only read and written through the static accessors at the bottom of
     * the class; the shown code never resets them between searches.
     */
    public int totalPages;

    public int totalCount;

    public int currentPage;

    /**
     * Starts true, so the first page of results is allowed to trigger loading more before any page
     * count is known.
     */
    public boolean canLoadMore = true;

    /**
     * Null if the intent has no "place" extra, since getSerializableExtra returns null for a
     * missing key; it is passed to every search and forwarded to the detail screen as
     * "userLocation".
     */
    public DestinationEntity destination;

    public LoadingStateHelper loader = new LoadingStateHelper();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_merchant);
        // Must come before any view field is touched, which happens on the next statement.
        ButterKnife.bind(this);

        toolbarTitle.setText(R.string.store_search);

        merchantSearchPresenter = new MerchantSearchPresenter();
        // The view is attached before loadRecentQueries and before the search field can trigger a
        // search, so presenter callbacks always have a view to reach.
        merchantSearchPresenter.attachView(this);

        Intent intent = getIntent();
        destination = (DestinationEntity) intent.getSerializableExtra("place");

        initResultsList();
        initScrollListener();

        queriesAdapter = new SearchQueriesAdapter(this);
        rvSearchQueries.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvSearchQueries.setAdapter(queriesAdapter);
        merchantSearchPresenter.loadRecentQueries();

        // Called last, after the presenter and results adapter exist, because both search paths it
        // installs use them.
        initSearchView();
    }

    /**
     * Adds the scroll listener to the results list
     */
    public final void initScrollListener() {
        rvSearchResults.addOnScrollListener(new SearchResultsScrollListener(this));
    }

    /**
     * Initializes the results RecyclerView with its adapter and layout manager
     */
    public final void initResultsList() {
        resultsAdapter = new MerchantListAdapter(getApplicationContext(), this, true);
        resultsLayoutManager = new LinearLayoutManager(getApplicationContext());
        rvSearchResults.setLayoutManager(resultsLayoutManager);
        rvSearchResults.setAdapter(resultsAdapter);
    }

    /**
     * Initializes the search view with keyboard action and text change listeners
     */
    public final void initSearchView() {
        searchView.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action runs a query; returning true consumes it, and
            // returning false lets the editor apply its default handling for other actions.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch(searchView.getText().toString());
                return true;
            }

            return false;
        });

        searchView.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * Performs the search operation with the given query
     *
     * @param query The search query text
     */
    public final void performSearch(String query) {
        // Whitespace-only input such as "   " trims to length 0 and is ignored with no screen
        // change; accepted text is sent untrimmed.
        if (!query.isEmpty() && query.trim().length() > 0) {
            KeyboardUtils.hideKeyboard(getApplicationContext(), findViewById(android.R.id.content));
            ctlEmptyQueries.setVisibility(View.GONE);
            rvSearchQueries.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            // Both the adapter and the presenter are cleared before the new request, so the new
            // search starts from an empty list on both sides.
            resultsAdapter.clearMerchants();
            merchantSearchPresenter.clearResults();
            merchantSearchPresenter.search(query, destination);
        }
    }

    public void ivBack() {
        finish();
    }

    /**
     * Resets the screen to the recent-search state; setText("") also fires the SearchTextWatcher
     * added in initSearchView.
     */
    public void ivClose() {
        searchView.setText("");
        ctlEmptyQueries.setVisibility(View.VISIBLE);
        tvMessage.setText(R.string.recent_search);
        rvSearchQueries.setVisibility(View.VISIBLE);
        rvSearchResults.setVisibility(View.GONE);
        merchantSearchPresenter.loadRecentQueries();
        KeyboardUtils.hideKeyboard(getApplicationContext(), findViewById(android.R.id.content));
    }

    @Override
    public void showMerchants(List<MerchantEntity> merchants) {
        // loader.showContent restores the main view in case an earlier error replaced it.
        loader.showContent(mainView);
        progressBar.setVisibility(View.GONE);
        rvSearchResults.setVisibility(View.VISIBLE);
        resultsAdapter.setMerchants(merchants);
    }

    @Override
    public void showQueryList() {
        rvSearchQueries.setVisibility(View.VISIBLE);
        // The list is made visible but emptied, so it appears with no rows until showQueries fills
        // it.
        queriesAdapter.clearQueries();
    }

    @Override
    public void showQueries(ArrayList<String> recentQueries) {
        ctlEmptyQueries.setVisibility(View.VISIBLE);
        rvSearchQueries.setVisibility(View.VISIBLE);
        rvSearchResults.setVisibility(View.GONE);
        queriesAdapter.clearQueries();
        queriesAdapter.setQueries(recentQueries);
    }

    @Override
    public void showEmptyState() {
        loader.showContent(mainView);
        // The same panel that titles the recent-searches list is reused here with the no-results
        // message; the results list's visibility is left as it was.
        ctlEmptyQueries.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        tvMessage.setText(R.string.no_search_result);
    }

    @Override
    public void showMoreProgress() {
        progressBarMore.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMoreProgress() {
        progressBarMore.setVisibility(View.GONE);
    }

    @Override
    public void onSearchError(String message) {
        // The loader is reset before showError. The retry action handed to it searches with an
        // empty query and the current destination, not with the last typed text.
        loader.reset();
        progressBar.setVisibility(View.GONE);
        loader.showError(getBaseContext(), mainView, () -> merchantSearchPresenter.search("", destination));
    }

    @Override
    public void onMerchantClick(int position, ImageView ivMerchantPicture, ImageView ivMerchantBackground,
                                View contentData) {
        Intent intent = new Intent(getApplicationContext(), MerchantDetailActivity.class);
        // position indexes the adapter's current list, so it has to match the list the adapter
        // holds when the click arrives.
        intent.putExtra("merchant", resultsAdapter.getMerchants().get(position));
        intent.putExtra("userLocation", destination);
        // Only the picture view takes part in the shared-element transition, under the name
        // "merchantImage".
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                Pair.create(ivMerchantPicture, "merchantImage")).toBundle();
        startActivity(intent, bundle);
    }

    @Override
    public void onQueryClick(String title) {
        // The text is set first so the field shows the chosen query; this also fires the text
        // watcher before performSearch runs.
        searchView.setText(title);
        performSearch(title);
    }

    // Static accessors to the activity's state
    public static int getTotalPages(SearchMerchantActivity activity) {
        return activity.totalPages;
    }

    public static int setTotalPages(SearchMerchantActivity activity, int totalPages) {
        activity.totalPages = totalPages;
        return totalPages;
    }

    public static int getCurrentPage(SearchMerchantActivity activity) {
        return activity.currentPage;
    }

    public static int setCurrentPage(SearchMerchantActivity activity, int currentPage) {
        activity.currentPage = currentPage;
        return currentPage;
    }

    public static boolean isCanLoadMore(SearchMerchantActivity activity) {
        return activity.canLoadMore;
    }

    public static boolean setCanLoadMore(SearchMerchantActivity activity, boolean canLoadMore) {
        activity.canLoadMore = canLoadMore;
        return canLoadMore;
    }

    public static int getTotalCount(SearchMerchantActivity activity) {
        return activity.totalCount;
    }

    public static int setTotalCount(SearchMerchantActivity activity, int totalCount) {
        activity.totalCount = totalCount;
        return totalCount;
    }

    public static LinearLayoutManager getResultsLayoutManager(SearchMerchantActivity activity) {
        return activity.resultsLayoutManager;
    }

    public static MerchantSearchPresenter getMerchantSearchPresenter(SearchMerchantActivity activity) {
        return activity.merchantSearchPresenter;
    }

    public static DestinationEntity getDestination(SearchMerchantActivity activity) {
        return activity.destination;
    }
}
