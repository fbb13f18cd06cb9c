/*
 * Shows a paged, pull-to-refresh list of purse movements from a presenter, optionally seeded with
 * a list passed in through newInstance. onCreate restores that seed list and creates the
 * presenter. onCreateView binds the views, attaches the presenter, and installs the adapter,
 * refresh and scroll handlers. The presenter answers through showPurseMovements, showError and the
 * loading-more toggles, and isLoading records whether a load is still pending. onDestroyView
 * detaches the presenter and releases the view binding.
 */
package com.rennoren.client.presentation.payment_method.purse_movement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.PurseMovement;

import java.util.ArrayList;

import unnamed.PurseMovementAdapter;
import unnamed.PurseMovementScrollListener;
import unnamed.PurseMovementView;
import unnamed.PurseMovementsPresenter;

public class PurseMovementFragment extends Fragment implements PurseMovementView {

    public RecyclerView rvPurseMovement;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ProgressBar progressBar;
    public ProgressBar progressBarMore;
    public ConstraintLayout mainView;

    /**
     * Starts empty, so without arguments initRecyclerView still finds a list and shows the main
     * spinner.
     */
    public ArrayList<PurseMovement> purseMovements = new ArrayList<>();
    public PurseMovementsPresenter presenter;
    public PurseMovementAdapter adapter;
    public LinearLayoutManager layoutManager;
    private Unbinder unbinder;

    /**
     * These counters are not used in this class. They are public and the fragment is handed to the
     * scroll listener.
     */
    public int visibleItemCount;
    public int totalItemCount;
    public int pastVisibleItems;
    /**
     * Starts true because nothing is shown yet. A non-empty seed list, a result or an error clears
     * it.
     */
    public boolean isLoading = true;

    public static PurseMovementFragment newInstance(ArrayList<PurseMovement> purseMovements) {
        PurseMovementFragment fragment = new PurseMovementFragment();

        Bundle args = new Bundle();
        args.putSerializable("purseMovement", purseMovements);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PurseMovementsPresenter();

        if (getArguments() != null) {
            // The key must match the one newInstance writes.
            purseMovements = (ArrayList<PurseMovement>) getArguments().getSerializable("purseMovement");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purse_movement, container, false);

        // Binding comes before the setup calls because each of them uses a bound view.
        unbinder = ButterKnife.bind(this, view);
        presenter.attachView(this);
        initRecyclerView();
        setupSwipeRefresh();
        addScrollListener();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        // Nulling the unbinder keeps a repeated onDestroyView from unbinding twice, which the
        // binding rejects with an exception.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public final void initRecyclerView() {
        adapter = new PurseMovementAdapter();
        layoutManager = new LinearLayoutManager(getContext());

        rvPurseMovement.setLayoutManager(layoutManager);
        rvPurseMovement.setAdapter(adapter);

        // A seeded list is shown at once and hides the first-load spinner. An empty seed leaves
        // the spinner up until the presenter responds.
        if (!purseMovements.isEmpty()) {
            isLoading = false;
            progressBar.setVisibility(View.GONE);
            adapter.setPurseMovements(purseMovements);
        }
    }

    public final void addScrollListener() {
        rvPurseMovement.addOnScrollListener(new PurseMovementScrollListener(this));
    }

    public final void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Items are cleared and the page is reset before loadMore, so the refresh loads into
            // an empty list after the reset.
            adapter.clearItems();
            presenter.resetPage();
            presenter.loadMore();
        });
    }

    @Override
    public void showPurseMovements(ArrayList<PurseMovement> purseMovements) {
        // Ends both the first-load spinner and the pull-to-refresh indicator, whichever started
        // the load.
        isLoading = false;
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        adapter.setPurseMovements(purseMovements);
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
    public void showError(String errorMessage) {
        // Ends the same loading state as a successful result, so the user can retry by pulling to
        // refresh.
        isLoading = false;
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        Snackbar.make(mainView, errorMessage, Snackbar.LENGTH_LONG).show();
    }
}
