/*
 * Shows the user's favourite addresses in a list loaded through FavoriteAddressesPresenter, which
 * reports back through the FavoriteAddressesView callbacks for loaded pages, load errors,
 * deletions and messages. Adding or editing an address opens DeliveryAddressActivity with request
 * code 123. An OK result clears the adapter, resets the presenter and loads again from the start.
 * A delete goes from the adapter's row position to the entity id and then to the presenter, and
 * the success callback removes the row by that id.
 */
package com.rennoren.client.presentation.search_address.favorite_addresses.list_addresses;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.snackbar.Snackbar;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.FavoriteAddressEntity;
import com.rennoren.client.presentation.home.search_address_store.DeliveryAddressActivity;
import com.rennoren.client.presentation.search_address.base.SearchAddress;

import java.util.ArrayList;

import unnamed.FavoriteAddressAdapter;
import unnamed.FavoriteAddressesPresenter;
import unnamed.FavoriteAddressesScrollListener;
import unnamed.FavoriteAddressesView;
import unnamed.LoadingStateHelper;

public class FavoriteAddressesActivity extends AppCompatActivity implements FavoriteAddressesView,
        FavoriteAddressAdapter.FavoriteAddressListener {

    public RecyclerView rvAddresses;
    public Button btnNewFavoriteAddress;
    public TextView toolbarTitle;
    public ProgressBar progressBar;
    public ProgressBar progressBarList;
    public View viewEmptyState;
    public TextView emptyStateText;
    public LottieAnimationView emptyStateAnim;
    public ConstraintLayout mainView;
    public ConstraintLayout viewConstraint;

    public FavoriteAddressesPresenter presenter;
    public FavoriteAddressAdapter adapter;
    /**
     * True from creation until the first load reports success or failure; setLoading can change it
     * from outside.
     */
    public boolean loading = true;
    public LatLngBounds bounds;
    public int pageIndex;
    public int pageSize;
    public int editPosition;
    public LinearLayoutManager layoutManager;
    public LoadingStateHelper loadingHelper = new LoadingStateHelper();

    public static LinearLayoutManager getLayoutManager(FavoriteAddressesActivity activity) {
        return activity.layoutManager;
    }

    public static boolean isLoading(FavoriteAddressesActivity activity) {
        return activity.loading;
    }

    public static FavoriteAddressesPresenter getPresenter(FavoriteAddressesActivity activity) {
        return activity.presenter;
    }

    /**
     * Returns the stored value, so a caller can set and test the flag in one expression.
     */
    public static boolean setLoading(FavoriteAddressesActivity activity, boolean loading) {
        activity.loading = loading;
        return loading;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with code 123 reloads; cancelled or other results leave the list
        // untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 123:
                    // The entities are cleared and the adapter notified before the presenter
                    // restarts, so old rows are gone while the first page loads.
                    adapter.getEntities().clear();
                    adapter.notifyDataSetChanged();
                    presenter.reset();
                    presenter.loadFavoriteAddresses();
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_addresses);
        ButterKnife.bind(this);
        presenter = new FavoriteAddressesPresenter();
        // The view is attached before any load request, so the presenter has somewhere to deliver
        // callbacks.
        presenter.attachView(this);
        setupEmptyState();
        // Reads a Bundle extra that itself holds "userLatLong"; when the intent has no such extra,
        // bounds stays null.
        restoreBounds(getIntent().getParcelableExtra("userLocationBounds"));
        setupList();
        // The full-screen spinner stays up until onFavoriteAddressesLoaded or onLoadError hides
        // it.
        progressBar.setVisibility(View.VISIBLE);
        presenter.loadFavoriteAddresses();
        toolbarTitle.setText(getString(R.string.favorite_directions));
    }

    public final void showLoading() {
        // Shows a retry view on mainView, not a spinner; its action restarts paging from the
        // beginning and loads again.
        loadingHelper.showRetryView(getApplicationContext(), mainView, () -> {
            presenter.reset();
            presenter.loadFavoriteAddresses();
        });
    }

    public final void setupEmptyState() {
        emptyStateText.setText(R.string.no_favorite_address);
        emptyStateAnim.setAnimation("empty_box.json");
        emptyStateAnim.loop(true);
        emptyStateAnim.playAnimation();
    }

    public final void setupList() {
        layoutManager = new LinearLayoutManager(getApplicationContext());
        adapter = new FavoriteAddressAdapter(this);
        rvAddresses.setLayoutManager(layoutManager);
        rvAddresses.setAdapter(adapter);
        rvAddresses.addOnScrollListener(new FavoriteAddressesScrollListener(this));
    }

    public void btnNewFavoriteAddress() {
        Intent intent = new Intent(getApplicationContext(), DeliveryAddressActivity.class);
        intent.putExtra("favorite", true);
        intent.putExtra("searchAddressTitle", getString(R.string.add_address));
        // Passes the current aliases to the add screen; editing passes the chosen entity instead,
        // and both return through request code 123.
        intent.putExtra("arrayAlias", adapter.getAliases());
        startActivityForResult(intent, 123);
    }

    @Override
    public void onAddressSelected(int position) {
        Intent intent = new Intent(getApplicationContext(), DeliveryAddressActivity.class);
        // position must be a valid adapter index, or get throws.
        FavoriteAddressEntity favorite = adapter.getEntities().get(position);
        intent.putExtra("favorite", true);
        intent.putExtra("searchAddressTitle", getString(R.string.add_address));
        intent.putExtra("editFavorite", favorite);
        startActivityForResult(intent, 123);
    }

    public void ivBack() {
        onBackPressed();
    }

    @Override
    public void showMessage(String error) {
        Snackbar.make(findViewById(android.R.id.content), error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onLoadError(String error) {
        showLoading();
        // The add button is hidden while the retry view is up, so retrying is the only action
        // offered.
        btnNewFavoriteAddress.setVisibility(View.GONE);
        loadingHelper.stopLoading();
        loading = false;
        progressBar.setVisibility(View.GONE);
        progressBarList.setVisibility(View.GONE);
    }

    @Override
    public void onFavoriteAddressesLoaded(ArrayList<FavoriteAddressEntity> data) {
        // Removes any retry view left by an earlier error.
        loadingHelper.removeRetryView(mainView);
        loading = false;
        btnNewFavoriteAddress.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        progressBarList.setVisibility(View.GONE);
        // A non-empty page shows the list and goes to the adapter; an empty one shows the empty
        // state and is not passed on.
        if (!data.isEmpty()) {
            updateEmptyState(false);
            adapter.setEntities(data);
        } else {
            updateEmptyState(true);
        }
    }

    public final void updateEmptyState(boolean show) {
        // The list and the empty-state view are always set opposite to each other, so exactly one
        // is visible.
        rvAddresses.setVisibility(show ? View.GONE : View.VISIBLE);
        viewEmptyState.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAddressDeleted(int position) {
        // A null or empty list is ignored, but a non-empty list still needs position in range.
        if (adapter.getEntities() != null && !adapter.getEntities().isEmpty()) {
            int id = adapter.getEntities().get(position).getId();
            presenter.deleteFavoriteAddress(id);
        }
    }

    @Override
    public void onDeleteSuccess(String positionId) {
        // The presenter reports the id as a string: "42" removes the entity with id 42, and a
        // non-numeric value makes parseInt throw NumberFormatException.
        adapter.removeById(Integer.parseInt(positionId));
        // After the removal, the empty state replaces the list once no rows remain.
        if (adapter.getItemCount() == 0) {
            updateEmptyState(true);
        } else {
            updateEmptyState(false);
        }
    }

    @Override
    public void hideListProgress() {
        progressBarList.setVisibility(View.GONE);
    }

    /**
     * Same fallback as SearchAddress: a missing "userLatLong" entry gives a zero-area box at the
     * default point, and a null bundle leaves bounds as it was.
     */
    public void restoreBounds(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        LatLngBounds userLatLongBounds = savedInstanceState.getParcelable("userLatLong");
        bounds = userLatLongBounds == null ? new LatLngBounds(new LatLng(SearchAddress.defaultLatitude, SearchAddress.defaultLongitude),
                new LatLng(SearchAddress.defaultLatitude, SearchAddress.defaultLongitude)) : userLatLongBounds;
    }

}
