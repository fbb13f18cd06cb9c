/*
 * Shows a paged, pull-to-refresh list of merchants of one type near the user's location, and opens
 * a merchant's detail screen on tap. onCreate reads the arguments set by newInstance. onCreateView
 * binds the views, builds the adapter and a MerchantListPresenter, and starts the first load. The
 * presenter answers through the MerchantListView callbacks, which hide the spinners, clear
 * isLoading, and then either hand merchants to the adapter or show a retry view.
 */
package com.rennoren.client.presentation.home.fragment.store.merchant_list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.rennoren.client.R;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.network.merchant.model.MerchantEntity;
import com.rennoren.client.presentation.merchant_detail.MerchantDetailActivity;

import java.io.Serializable;
import java.util.List;

import androidx.core.app.ActivityOptionsCompat;
import unnamed.AppPreferences;
import unnamed.LoadingStateHelper;
import unnamed.MerchantListAdapter;
import unnamed.MerchantListPresenter;
import unnamed.MerchantListScrollListener;
import unnamed.MerchantListView;
import androidx.core.util.Pair;

public class MerchantListFragment extends Fragment implements
        MerchantListView,
        MerchantListAdapter.OnMerchantClickListener {

    // UI
    public RecyclerView rvMerchants;

    public ProgressBar progressBar;

    public ProgressBar progressBarPage;

    public SwipeRefreshLayout swipeRefreshLayout;

    public ConstraintLayout mainView;

    // Adapter and presenter
    public MerchantListAdapter adapter;
    public MerchantListPresenter presenter;
    public LoadingStateHelper loadingStateHelper = new LoadingStateHelper();

    // Parameters
    public int merchantTypeId;
    /**
     * Stays at this initial value when no location argument is given, and is passed unchanged to
     * every loadMerchants call.
     */
    public String latlon = "";
    public DestinationEntity userLocation;
    public boolean isLoggedIn;

    // Pagination
    public boolean isLoading = true;
    public int currentPage;
    public int totalPages;
    public int totalCount;
    public LinearLayoutManager layoutManager;

    // Transition helper
    public View pendingTransitionView;

    /**
     * The argument keys here must match those read in onCreate; the location is stored as
     * Serializable and may be null, in which case latlon is left unset.
     */
    public static MerchantListFragment newInstance(int merchantTypeId, DestinationEntity location) {
        MerchantListFragment fragment = new MerchantListFragment();
        Bundle args = new Bundle();
        args.putInt("merchantTypeId", merchantTypeId);
        args.putSerializable("userLocation", location);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            merchantTypeId = getArguments().getInt("merchantTypeId");
            userLocation = (DestinationEntity) getArguments().getSerializable("userLocation");
            if (userLocation != null) {
                latlon = userLocation.getLatlon();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_merchant_list, container, false);
        ButterKnife.bind(this, view);

        // Must be computed before setupRecyclerView, because the adapter receives the login flag
        // only at construction.
        isLoggedIn = !AppPreferences.getInstance(getContext()).getToken().isEmpty();

        setupRecyclerView();
        addScrollListener();
        presenter = new MerchantListPresenter();
        presenter.attachView(this);
        // The first page is requested only after the adapter and scroll listener exist, so results
        // delivered through onMerchantsLoaded have an adapter to go to.
        presenter.loadMerchants(merchantTypeId, latlon);
        setupSwipeRefresh();

        return view;
    }

    public final void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        rvMerchants.setLayoutManager(layoutManager);

        adapter = new MerchantListAdapter(getContext(), this, isLoggedIn);
        rvMerchants.setAdapter(adapter);
    }

    public final void addScrollListener() {
        rvMerchants.addOnScrollListener(new MerchantListScrollListener(this));
    }


    public final void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Paging is reset and the adapter is cleared before reloading, so the refresh starts
            // from an empty list.
            presenter.resetPaging();
            adapter.clear();
            presenter.loadMerchants(merchantTypeId, latlon);
        });
    }

    // MerchantListView implementation
    @Override
    public void onPageLoading() {
        progressBarPage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadComplete() {
        // Unlike the failure and loaded callbacks, this one leaves the full-screen progressBar as
        // it is and hides only the paging spinner and the refresh indicator.
        isLoading = false;
        swipeRefreshLayout.setRefreshing(false);
        progressBarPage.setVisibility(View.GONE);
    }

    @Override
    public void onMerchantsLoaded(List<MerchantEntity> merchants) {
        // Hide any loading indicators
        loadingStateHelper.showContent(mainView);
        isLoading = false;
        progressBar.setVisibility(View.GONE);
        progressBarPage.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);

        // Update UI using adapter
        adapter.setMerchants(merchants);
    }

    @Override
    public void onLoadFailed(String errorMessage) {
        loadingStateHelper.clearState();

        // Hide loading indicators
        isLoading = false;
        progressBar.setVisibility(View.GONE);
        progressBarPage.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);

        showRetryState();
    }

    public final void showRetryState() {
        // A failure that arrives after the view is gone or detached from its parent shows no retry
        // view; only the spinners and isLoading are reset.
        if (getView() != null && getView().getParent() != null) {
            loadingStateHelper.showRetry(getContext(), mainView, () -> {
                // Unlike swipe refresh, retry does not clear the adapter, so rows already shown
                // stay while loading restarts.
                presenter.resetPaging();
                presenter.loadMerchants(merchantTypeId, latlon);
            });
        }
    }

    // MerchantListAdapter.OnMerchantClickListener implementation
    @Override
    public void onMerchantClick(int position, ImageView merchantImage, ImageView logoImage, View rootView) {

        // Kept so onResume can re-enable this row view when the fragment resumes, for example
        // after returning from the detail screen.
        this.pendingTransitionView = rootView;

        if (getActivity() != null) {
            Intent intent = new Intent(getContext(), MerchantDetailActivity.class);
            // The position indexes the adapter's current list, so it must come from the same list
            // the row was drawn from; the entry is cast to Serializable to fit in the extras.
            intent.putExtra("merchant", (Serializable) adapter.getMerchants().get(position));
            intent.putExtra("userLocation", userLocation);

            // The transition name "merchantImage" must match the shared element name used on the
            // detail screen for the animation to link the two images.
            Pair<View, String> pair = Pair.create(merchantImage, "merchantImage");
            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), pair).toBundle());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null until the first merchant tap, so nothing is re-enabled before then.
        if (pendingTransitionView != null) {
            pendingTransitionView.setEnabled(true);
        }
    }

}
