/*
 * Lets the user review an ordered list of delivery destinations. Rows can be reordered by drag,
 * edited through SearchAddressActivity, optimized as a route, and finally confirmed to the host
 * activity. newInstance puts the destinations and the origin into the arguments, and onCreate
 * reads them back. onCreateView binds the views, attaches the fragment to a RouteOptimizer and
 * builds the list. Optimization sends the origin followed by the current rows, and the optimizer
 * answers through onRouteOptimized or onOptimizeError. btContinue hands over the adapter's current
 * list, which is the one that reflects edits and reordering.
 */
package com.rennoren.client.presentation.home.fragment.shipping.multi_destination;

import android.app.Activity;
import android.content.Context;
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

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.presentation.search_address.SearchAddressActivity;

import java.util.ArrayList;
import java.util.List;

import com.rennoren.client.presentation.home.fragment.shipping.multi_destination.DestinationAdapter;
import unnamed.DestinationMoveCallback;
import androidx.recyclerview.widget.ItemTouchHelper;
import unnamed.MoreDestinationsView;
import unnamed.RouteOptimizer;

public class MoreDestinationsFragment extends Fragment
    implements MoreDestinationsView, DestinationAdapter.DestinationClickCallback {

  /**
   * Tags the address search launched from a row, so onActivityResult can pick out its result.
   */
  private static final int SEARCH_ADDRESS_REQUEST_CODE = 1;

  public OnMoreDestinationsFragment listener;
  public RouteOptimizer routeOptimizer;

  public RecyclerView rvDestinations;
  public ConstraintLayout mainView;
  public FloatingActionButton fabOptimizeRoute;
  public ProgressBar progressBar;
  public TextView tvTooltip;

  public DestinationAdapter adapter;
  /**
   * Starts out empty, so the adapter receives a non-null list when no arguments are given.
   */
  public ArrayList<DestinationEntity> destinations = new ArrayList<>();
  public DestinationEntity originEntity;

  public MoreDestinationsFragment() {
    // Required empty public constructor
  }

  public interface OnMoreDestinationsFragment {
    void onDestinationsConfirmed(ArrayList<DestinationEntity> destinations);
  }

  public static MoreDestinationsFragment newInstance(ArrayList<DestinationEntity> destinations,
      DestinationEntity origin) {
    MoreDestinationsFragment fragment = new MoreDestinationsFragment();
    Bundle args = new Bundle();
    // The keys "destinations" and "origin" must match the ones onCreate reads back.
    args.putSerializable("destinations", destinations);
    args.putSerializable("origin", origin);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // The host activity must implement the callback, or attaching the fragment throws at once.
    if (context instanceof OnMoreDestinationsFragment) {
      listener = (OnMoreDestinationsFragment) context;
    } else {
      throw new RuntimeException(context.toString() + " must implement OnMoreDestinationsFragment");
    }
  }

  @Override public void onDetach() {
    super.onDetach();
    listener = null;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    routeOptimizer = new RouteOptimizer();
    if (getArguments() != null) {
      destinations = (ArrayList) getArguments().getSerializable("destinations");
      originEntity = (DestinationEntity) getArguments().getSerializable("origin");
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_more_destinations, container, false);
    ButterKnife.bind(this, v);
    // The optimizer is attached before the list is built, so its callbacks can reach this fragment
    // once an optimization is requested.
    routeOptimizer.attachView(this);
    setupDestinationList();
    return v;
  }

  public final void setupDestinationList() {
    rvDestinations.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new DestinationAdapter(this);
    adapter.setItems(destinations);
    rvDestinations.setAdapter(adapter);
    // The move callback works directly on the adapter, so dragging a row reorders the adapter's
    // own list.
    DestinationMoveCallback callback = new DestinationMoveCallback(adapter);
    ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
    touchHelper.attachToRecyclerView(rvDestinations);
  }

  public void btContinue() {
    // The adapter's items are sent, not the destinations field, because edits and drag reorders
    // change only the adapter's list.
    listener.onDestinationsConfirmed(adapter.getItems());
  }

  public void fabOptimizeRoute() {
    fabOptimizeRoute.setEnabled(false);
    // A copy is made, so adding the origin does not change the adapter's rows. For example, rows
    // [A, B] are sent as [origin, A, B].
    ArrayList<DestinationEntity> route = new ArrayList<>(adapter.getItems());
    route.add(0, originEntity);
    routeOptimizer.optimize(route);
    // The button is disabled and its icon cleared while the progress bar is shown. Both success
    // and error restore them.
    fabOptimizeRoute.setImageResource(0);
    progressBar.setVisibility(View.VISIBLE);
  }

  /**
   * On success, the optimize button and its tooltip are hidden and the list is replaced with a
   * copy of the result.
   */
  @Override public void onRouteOptimized(List<DestinationEntity> optimizedDestinations) {
    progressBar.setVisibility(View.GONE);
    fabOptimizeRoute.hide();
    tvTooltip.setVisibility(View.GONE);
    fabOptimizeRoute.setImageResource(R.drawable.ic_route);
    fabOptimizeRoute.setEnabled(true);
    adapter.setItems(new ArrayList<DestinationEntity>(optimizedDestinations));
  }

  /**
   * On error, the button and tooltip are shown again so the user can retry, and the message
   * appears in a snackbar.
   */
  @Override public void onOptimizeError(String message) {
    progressBar.setVisibility(View.GONE);
    fabOptimizeRoute.show();
    tvTooltip.setVisibility(View.VISIBLE);
    fabOptimizeRoute.setImageResource(R.drawable.ic_route);
    fabOptimizeRoute.setEnabled(true);
    Snackbar.make(mainView, message, Snackbar.LENGTH_LONG).show();
  }

  @Override public void onDestinationsUpdated(List<DestinationEntity> destinations) {
    // The destinations are stored as a copy, and the optimize button is shown again.
    this.destinations = new ArrayList<>(destinations);
    fabOptimizeRoute.show();
  }

  /**
   * Adapter
   * ---------------------------------------
   */

  @Override public void onDestinationClick(int position) {
    // The entity can be null. In that case the row's position is sent as "lastCode" instead of an
    // entity code; for example, an empty row 2 sends 2.
    DestinationEntity entity = adapter.getItems().get(position);
    Intent intent = new Intent(getContext(), SearchAddressActivity.class);

    intent.putExtra("searchAddressTitle", getString(R.string.title_destination_address));
    intent.putExtra("address", entity);

    if (entity != null) {
      intent.putExtra("lastCode", entity.getCode());
    } else {
      intent.putExtra("lastCode", position);
    }

    startActivityForResult(intent, SEARCH_ADDRESS_REQUEST_CODE);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only a successful result of this fragment's own search request is handled. Other results,
    // and a missing data intent, are ignored.
    if (requestCode == SEARCH_ADDRESS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
      if (data != null) {
        DestinationEntity entity = (DestinationEntity) data.getSerializableExtra("searchPlace");
        replaceDestination(entity);
      }
    }
  }

  public final void replaceDestination(DestinationEntity entity) {
    List<DestinationEntity> items = adapter.getItems();
    // Nothing happens for a null result or an empty list.
    if (entity == null || items.isEmpty()) return;

    for (DestinationEntity destination : items) {
      // Rows are matched by code, and every matching row is replaced and redrawn. For example,
      // with codes [1, 2, 3] and a result coded 2, index 1 is set and notifyItemChanged(1) runs.
      // set only replaces an element, so the size stays the same while the loop runs.
      if (entity.getCode() == destination.getCode()) {
        int index = items.indexOf(destination);
        items.set(index, entity);
        adapter.notifyItemChanged(index);
      }
    }
  }
}
