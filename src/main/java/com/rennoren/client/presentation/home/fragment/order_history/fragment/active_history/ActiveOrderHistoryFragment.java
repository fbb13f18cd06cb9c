/*
 * Shows the user's active orders in a list that mixes delivery orders (TrackingEntity) and store
 * orders (StoreTrackingEntity). A presenter loads the orders and calls back onOrdersLoaded or
 * onOrdersError. Loaded items go into an OrderTrackingAdapter whose rows report taps back here by
 * position, and each tap opens a detail or tracking screen chosen by the item's type. While the
 * fragment is resumed, a local broadcast receiver listens for order-status actions.
 * Pull-to-refresh, btRefresh() and a cancellation reported back by an opened screen each clear the
 * list and reload it.
 */
package com.rennoren.client.presentation.home.fragment.order_history.fragment.active_history;

import android.animation.Animator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.data.network.order_store.model.StoreTrackingEntity;
import com.rennoren.client.presentation.create_order.PreOrderDetailsActivity;
import com.rennoren.client.presentation.home.HomeActivity;
import com.rennoren.client.presentation.home.fragment.order_history.adapter.OrderViewHolder;
import com.rennoren.client.presentation.home.fragment.order_history.adapter.StoreViewHolder;
import com.rennoren.client.presentation.order_detail.delivery_order.OrderDetailActivity;
import com.rennoren.client.presentation.order_detail.store_order.OrderStoreDetailActivity;
import com.rennoren.client.presentation.tracking.TrackingActivity;
import com.rennoren.client.presentation.tracking_order.TrackingOrderActivity;

import java.util.ArrayList;

import unnamed.ActiveOrderHistoryPresenter;
import unnamed.ActiveOrderHistoryView;
import unnamed.AnalyticsTracker;
import unnamed.LoadingStateHelper;
import unnamed.OrderTrackingAdapter;
import unnamed.OrderUpdateReceiver;

public class ActiveOrderHistoryFragment extends Fragment implements OrderViewHolder.ItemActionListener, ActiveOrderHistoryView, StoreViewHolder.StoreActionListener {

    // Activity Results
    private static final int PRE_CREATE_ORDER_CODE = 567;

    // Layout Views
    public ConstraintLayout mainView;

    public RecyclerView rvOrders;

    public ConstraintLayout viewEmptyState;

    public LottieAnimationView emptyStateAnim;

    public TextView emptyStateText;

    public View viewLoading;

    public SwipeRefreshLayout swipeRefreshLayout;

    public ProgressBar progressBar;

    public Button btRefresh;

    // Components
    public ActiveOrderHistoryPresenter presenter;
    /**
     * Created with the fragment, so it exists before any presenter callback arrives.
     */
    public LoadingStateHelper loadingHelper = new LoadingStateHelper();
    public OrderTrackingAdapter orderAdapter;

    public AnalyticsTracker networkMonitor;


    // Realtime Listeners
    public BroadcastReceiver orderUpdateReceiver = new OrderUpdateReceiver(this);

    /*
     * Fragment Lifecycle
     * */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_order_list, container, false);
        // Views must be bound before anything below touches them.
        ButterKnife.bind(this, v);
        networkMonitor = new AnalyticsTracker(getContext());

        presenter = new ActiveOrderHistoryPresenter();
        // The view is attached before loading, so the presenter's callbacks have a target when
        // fetchOrders runs.
        presenter.attachView(this);

        // The adapter is created before fetchOrders, because onOrdersLoaded adds the results to
        // orderAdapter.
        setupRecyclerView();
        setupSwipeRefresh();
        fetchOrders();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning to the tab counts as a new view of the active-orders
        // screen.
        networkMonitor.trackActiveOrdersView();

        // Delivery-order and store-order status actions share one receiver; broadcasts with any
        // other action never reach it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("order_tracking");
        intentFilter.addAction("order_cancelled_admin");
        intentFilter.addAction("order_cancelled_courier");
        intentFilter.addAction("order_accepted");
        intentFilter.addAction("order_no_courier");
        intentFilter.addAction("order_store_ready");
        intentFilter.addAction("order_store_cancelled");
        intentFilter.addAction("order_store_confirmed");
        intentFilter.addAction("order_store_tracking");

        // getActivity can be null when the fragment is not attached, and registration is then
        // skipped.
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity())
                    .registerReceiver(orderUpdateReceiver,
                            intentFilter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (getActivity() != null) {
            // Unregistering here pairs with the registration in onResume, so no broadcast is
            // handled while the fragment is paused.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(orderUpdateReceiver);
        }
    }

    @Override
    public void onDestroyView() {
        // The session is stopped before super.onDestroyView, while the fragment's view still
        // exists.
        networkMonitor.stopSession();
        super.onDestroyView();
    }

    /*
     * Layout Initialization
     * */

    public void fetchOrders(){
        presenter.loadOrders();
    }

    /**
     * Items are cleared first because showOrders appends with addItems; without clearing, a reload
     * would list every order twice.
     */
    public final void refreshOrders(){
        orderAdapter.clearItems();
        presenter.loadOrders();
    }
    /**
     * Sets the active-orders empty message and loops the empty_box.json animation until the view
     * is hidden.
     */
    public final void showEmptyState(){
        emptyStateText.setText(R.string.empty_active_orders);
        emptyStateAnim.setAnimation("empty_box.json");
        emptyStateAnim.loop(true);
        emptyStateAnim.playAnimation();
    }

    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvOrders.setLayoutManager(layoutManager);

        // This fragment serves as both the delivery-row and the store-row listener, so taps from
        // either kind of row come back here.
        orderAdapter = new OrderTrackingAdapter(this, true, this);
        rvOrders.setAdapter(orderAdapter);
    }

    public final void setupSwipeRefresh() {
        // A pull gesture runs refreshOrders, and the spinner is stopped later in
        // updateListVisibility, showOrders or onOrdersError.
        swipeRefreshLayout.setOnRefreshListener(this::refreshOrders);
    }

    /*
     * View Methods
     * */

    public void updateListVisibility(boolean empty) {
        // Shows either the list or the empty-state view; a NullPointerException, for example from
        // views cleared by unbind, is only logged and leaves the remaining steps undone.
        try{


            btRefresh.setVisibility(View.INVISIBLE);

            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }

            rvOrders.setVisibility(empty ? View.GONE : View.VISIBLE);
            viewEmptyState.setVisibility(empty ? View.VISIBLE : View.GONE);

            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }

            // Runs for both true and false, so the empty-state text and animation are set even
            // when the list is shown.
            showEmptyState();
        }catch (NullPointerException e){
            e.printStackTrace();
        }

    }

    /**
     * Reveals the refresh button only when it is INVISIBLE, using a 500 ms circle that grows from
     * its centre; for a 200 by 80 button, cx = 100, cy = 40 and the final radius = 100.
     */
    public void revealRefreshButton(){
        try {
            if (btRefresh.getVisibility() == View.INVISIBLE) {
                int cx = btRefresh.getMeasuredWidth() / 2;
                int cy = btRefresh.getMeasuredHeight() / 2;
                int finalRadius = Math.max(btRefresh.getWidth(), btRefresh.getHeight()) / 2;

                // A running view animation is cancelled first, so it does not overlap the reveal.
                if (btRefresh.getAnimation() != null) {
                    btRefresh.getAnimation().cancel();
                }

                Animator anim = ViewAnimationUtils.createCircularReveal(btRefresh, cx, cy, 0, finalRadius);
                anim.setDuration(500);

                // The button is made visible before the animator starts so the growing circle has
                // something to show.
                btRefresh.setVisibility(View.VISIBLE);
                anim.start();
            }
        }catch (IllegalStateException e){
            e.printStackTrace();
        }
    }

    /**
     * Performs the same clear-and-reload as pull-to-refresh.
     */
    public void btRefresh(){
        refreshOrders();
    }

    /*
     * Interface Methods
     * */

    @Override
    public void onOrdersLoaded(ArrayList<Object> items) {
        // The badge shows the total of delivery and store items together, and it is set even when
        // the count is zero.
        updateBadge(items.size());
        // All loading indicators are hidden before the list or the empty state is shown.
        loadingHelper.hideLoading(mainView);
        viewLoading.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        if (!items.isEmpty()) {
            updateListVisibility(false);
            showOrders(items);
        } else {
            updateListVisibility(true);
        }
    }

    /**
     * Hides the refresh button and stops the spinner, then appends items; if the adapter is null,
     * setupRecyclerView rebuilds it first so addItems has a target.
     */
    public void showOrders(ArrayList<Object> items) {
        btRefresh.setVisibility(View.INVISIBLE);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (orderAdapter != null) {
            orderAdapter.addItems(items);
        } else {
            setupRecyclerView();
            orderAdapter.addItems(items);
        }
    }

    @Override
    public void onOrdersError(String errorMsg) {
        loadingHelper.dismiss();
        viewLoading.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);

        if (getView() != null && getView().getParent() != null) {
            // The retry calls presenter.loadOrders directly rather than refreshOrders, so the
            // adapter's items are not cleared before the reload.
            loadingHelper.showError(
                    getContext(),
                    mainView,
                    () -> presenter.loadOrders());
        }
    }

    @Override
    public void onTrackClick(int position) {
        // The position comes from the row's layout position and indexes the adapter's current
        // items; store items fall through without action.
        Object order = orderAdapter.getItems().get(position);

        if(order instanceof TrackingEntity){
            TrackingEntity tracking = (TrackingEntity)order;
            // With a courier assigned, the order opens the live tracking screen by id as a string;
            // without one, PreOrderDetailsActivity receives the whole entity.
            if (tracking.getCourier() != null){
                Intent intent = new Intent(getContext(), TrackingActivity.class);
                intent.putExtra("order_id", String.valueOf(tracking.getId()));
                // Both branches use PRE_CREATE_ORDER_CODE, so a cancellation reported by either
                // screen triggers a refresh in onActivityResult.
                startActivityForResult(intent, PRE_CREATE_ORDER_CODE);
            } else {
                Intent intent = new Intent(getContext(), PreOrderDetailsActivity.class);
                intent.putExtra("tracking", tracking);
                startActivityForResult(intent, PRE_CREATE_ORDER_CODE);
            }
        }
    }

    @Override
    public void onOrderClick(int position) {
        Intent orderDetailIntent = new Intent(getContext(), OrderDetailActivity.class);
        Object order = orderAdapter.getItems().get(position);
        if(order instanceof TrackingEntity){
            TrackingEntity tracking = (TrackingEntity) order;
            // Only a delivery order with a non-null id opens the detail screen, and the whole
            // entity is passed as the makeOrder extra.
            if (tracking.getId() != null){
                orderDetailIntent.putExtra("makeOrder", (TrackingEntity) order);
                startActivity(orderDetailIntent);
            }
        }

    }

    @Override
    public void onReorderClick(int position) {

    }

    @Override
    public void onStoreTrackClick(int position) {
        Intent intent = new Intent();
        Object storeOrder = orderAdapter.getItems().get(position);

        // Both branches send the order id as a string and shop = true; they differ only in the
        // target, TrackingActivity when a courier is set and TrackingOrderActivity otherwise.
        if(storeOrder instanceof StoreTrackingEntity){
            StoreTrackingEntity o = (StoreTrackingEntity)storeOrder;
            if (o.getOrderDeliveryInfo().getCourier()!= null ) {
                intent.putExtra("order_id", "" + o.getId());
                intent.setClass(requireContext(), TrackingActivity.class);
                intent.putExtra("shop", true);
            } else {
                intent.putExtra("order_id", "" + o.getId());
                intent.setClass(requireContext(), TrackingOrderActivity.class);
                intent.putExtra("shop", true);
            }
            startActivity(intent);

        }

    }

    @Override
    public void onStoreOrderClick(int position) {
        Intent intent = new Intent(getContext(), OrderStoreDetailActivity.class);
        Object order = orderAdapter.getItems().get(position);
        // Only a store item opens OrderStoreDetailActivity, with the whole entity passed under
        // makeOrder.
        if(order instanceof StoreTrackingEntity){
            intent.putExtra("makeOrder", (StoreTrackingEntity) order);
            startActivity(intent);
        }
    }


    public void updateBadge(int orderCount) {
        // The cast assumes the host is a HomeActivity; getActivity returns null when detached, and
        // the badge update is then skipped.
        HomeActivity homeActivity = (HomeActivity) getActivity();
        if (homeActivity != null)
            homeActivity.setNotificationBadge(orderCount);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result that is both cancelled and carries data counts; the list reloads only when
        // the screen set cancelledOrder to true.
        if(requestCode == PRE_CREATE_ORDER_CODE && resultCode == Activity.RESULT_CANCELED && data != null){
            boolean cancelledOrder = data.getBooleanExtra("cancelledOrder", false);
            if (cancelledOrder){
                // The progress bar shows during the reload and is hidden again in onOrdersLoaded
                // or onOrdersError.
                progressBar.setVisibility(View.VISIBLE);
                refreshOrders();
            }
        }
    }
}
