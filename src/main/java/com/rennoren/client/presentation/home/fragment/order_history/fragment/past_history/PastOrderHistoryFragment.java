/*
 * Shows the user's past orders in a list that can be refreshed by swiping, and opens detail or
 * reorder screens from its rows. onCreateView binds the views, attaches an OrderHistoryPresenter,
 * sets up the RecyclerView adapter and the swipe listener, then asks the presenter for orders. The
 * results come back through the ResultHandler callbacks. onResult either appends the rows or shows
 * the empty panel, and onError offers a retry. The adapter calls back into this fragment for both
 * delivery rows and store rows. Those clicks start other activities, with the clicked entity
 * passed as an intent extra.
 */
package com.rennoren.client.presentation.home.fragment.order_history.fragment.past_history;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.data.network.order_store.model.StoreTrackingEntity;
import com.rennoren.client.presentation.create_order.PreOrderDetailsActivity;
import com.rennoren.client.presentation.home.fragment.order_history.adapter.OrderViewHolder;
import com.rennoren.client.presentation.home.fragment.order_history.adapter.StoreViewHolder;
import com.rennoren.client.presentation.order_detail.delivery_order.OrderDetailActivity;
import com.rennoren.client.presentation.order_detail.store_order.OrderStoreDetailActivity;

import java.util.ArrayList;

import unnamed.AnalyticsTracker;
import unnamed.LoadingStateHelper;
import unnamed.OrderHistoryPresenter;
import unnamed.OrderTrackingAdapter;
import unnamed.ResultHandler;

public class PastOrderHistoryFragment extends Fragment implements OrderViewHolder.ItemActionListener,
        ResultHandler, StoreViewHolder.StoreActionListener {

    public ConstraintLayout mainView;
    public RecyclerView rvOrders;
    public View viewLoading;
    public ConstraintLayout viewEmptyState;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LottieAnimationView emptyStateAnim;
    public TextView emptyStateText;
    public ProgressBar progressBar;

    /**
     * Hides the error view when results arrive, and shows it or dismisses its dialog when the load
     * fails.
     */
    public LoadingStateHelper dialogHelper = new LoadingStateHelper();
    public ArrayList<TrackingEntity> orders;
    public OrderTrackingAdapter adapter;
    public LinearLayoutManager layoutManager;
    public OrderHistoryPresenter presenter;//presenter for this fragment

    /**
     * Created in onCreateView, used to record the past-orders view, and stopped in onDestroyView.
     */
    public AnalyticsTracker locationManager;

    public PastOrderHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_order_list, container, false);
        // Must run before setupRecyclerView and setupSwipeRefresh, because they use rvOrders and
        // swipeRefreshLayout, which the binding fills in.
        ButterKnife.bind(this, v);
        locationManager = new AnalyticsTracker(getContext());

        presenter = new OrderHistoryPresenter();
        // Attached before loadOrders so that the presenter has this fragment as its ResultHandler
        // when the load is made.
        presenter.attachView(this);

        orders = new ArrayList<>();
        setupRecyclerView();
        setupSwipeRefresh();
        presenter.loadOrders();

        locationManager.trackPastOrdersView();
        return v;
    }

    @Override
    public void onDestroyView() {
        locationManager.stopSession();
        super.onDestroyView();
    }

    /**
     * showOrders appends through addItems, so the old rows are cleared first; without this, each
     * swipe refresh would repeat every order.
     */
    public final void reloadOrders() {
        adapter.clearItems();
        presenter.loadOrders();
    }

    public final void showEmptyState() {
        emptyStateText.setText(R.string.empty_active_orders);
        emptyStateAnim.setAnimation("empty_box.json");
        emptyStateAnim.loop(true);
        emptyStateAnim.playAnimation();
    }

    public final void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(getActivity());
        rvOrders.setLayoutManager(layoutManager);

        // This fragment is passed as both the order-row listener and the store-row listener.
        adapter = new OrderTrackingAdapter(this, false, this);
        rvOrders.setAdapter(adapter);
    }

    public final void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this::reloadOrders);
    }

    /**
     * Passing true hides the list and shows the empty panel, and false does the opposite. Both
     * cases stop the swipe spinner. A NullPointerException from a null view field is caught and
     * printed, and the remaining steps are skipped.
     */
    public void setEmptyVisible(boolean b) {
        try {
            if (swipeRefreshLayout != null)
                swipeRefreshLayout.setRefreshing(false);

            if (b) {
                rvOrders.setVisibility(View.GONE);
                viewEmptyState.setVisibility(View.VISIBLE);
            } else {
                rvOrders.setVisibility(View.VISIBLE);
                viewEmptyState.setVisibility(View.GONE);
            }

            if (swipeRefreshLayout != null)
                swipeRefreshLayout.setRefreshing(false);

            // Runs in both branches, but its text and animation are only visible while the empty
            // panel is shown.
            showEmptyState();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResult(ArrayList<Object> objects) {
        dialogHelper.hideErrorView(mainView);
        viewLoading.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        // For example, 3 results show the list and append 3 rows, while 0 results show the empty
        // panel and add nothing.
        if (objects.size() > 0) {
            setEmptyVisible(false);
            showOrders(objects);
        } else setEmptyVisible(true);
    }

    public void showOrders(ArrayList<Object> objects) {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
        // If there is no adapter yet, setupRecyclerView creates one first and attaches it to
        // rvOrders.
        if (adapter != null) {
            adapter.addItems(objects);
        } else {
            setupRecyclerView();
            adapter.addItems(objects);
        }
    }

    @Override
    public void onTrackClick(int position) {
    }

    @Override
    public void onReorderClick(int position) {
        // The cast requires that the row at position holds a TrackingEntity.
        TrackingEntity order = (TrackingEntity) (adapter.getItems().get(position));
        // A copy is changed and sent, so the row keeps its id and destinations and onOrderClick
        // still opens it.
        order = new Gson().fromJson(new Gson().toJson(order), TrackingEntity.class);
        order.setReOrder(true);
        order.setId(null);

        Intent intent = new Intent(getContext(), PreOrderDetailsActivity.class);

        // For a return trip the last destination is removed from the copy. For example, 3
        // destinations become 2 when index 2 is removed. An empty list gives index -1 and throws.
        if (order.getIsReturn()) {
            // The remove uses the same index that the existing comment traces.
            int last = order.getDestinations().size()-1;
            order.getDestinations().remove(last);
        }

        // Copied into an ArrayList, which is Serializable, so it can go through putExtra whatever
        // list type getDestinations returns.
        intent.putExtra("destinations", new ArrayList<>(order.getDestinations()));
        intent.putExtra("tracking", order);

        startActivity(intent);
    }

    @Override
    public void onOrderClick(int position) {
        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
        Object o = adapter.getItems().get(position);
        if (o instanceof TrackingEntity) {
            TrackingEntity order = (TrackingEntity) o;
            // Rows without an id do not open the detail screen.
            if (order.getId() != null) {
                intent.putExtra("makeOrder", order);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onStoreOrderClick(int position) {
        Intent intent = new Intent(getContext(), OrderStoreDetailActivity.class);
        Object o = adapter.getItems().get(position);
        // Only StoreTrackingEntity rows open the store detail screen; any other row type is
        // ignored.
        if (o instanceof StoreTrackingEntity) {
            intent.putExtra("makeOrder", (StoreTrackingEntity) o);
            startActivity(intent);
        }
    }

    @Override
    public void onStoreTrackClick(int position) {

    }

    @Override
    public void onError(String error) {
        dialogHelper.dismissDialog();
        viewLoading.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        // The error view is only shown while the fragment's view is attached to a parent. Its
        // retry calls loadOrders without clearing the adapter, so new rows are appended to
        // whatever rows are already shown.
        if (getView() != null && getView().getParent() != null)
            dialogHelper.showError(getContext(), mainView, () -> {
                presenter.loadOrders();
            });
    }
}
