/*
 * Watches the favorites list. On a downward scroll that brings the final row into view, it sets
 * the activity's loading flag and asks the presenter for the next page. While the flag is set,
 * later scroll events start no second request; paging resumes only after the flag is cleared.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.presentation.search_address.favorite_addresses.list_addresses.FavoriteAddressesActivity;

/**
 * Loads the next page of favorites when the list is scrolled down to its last row.
 */
public class FavoriteAddressesScrollListener extends RecyclerView.OnScrollListener {
    public final FavoriteAddressesActivity activity;

    public FavoriteAddressesScrollListener(FavoriteAddressesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy > 0 ignores upward scrolls and calls where dy is 0.
        if (dy > 0 && !FavoriteAddressesActivity.isLoading(activity)) {
            LinearLayoutManager layoutManager = FavoriteAddressesActivity.getLayoutManager(activity);
            // Example: with 20 rows, getItemCount() - 1 is 19, so the load starts once row 19 is
            // the last one visible.
            if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                FavoriteAddressesActivity.setLoading(activity, true);
                FavoriteAddressesActivity.getPresenter(activity).loadFavoriteAddresses();
            }
        }
    }
}
