/*
 * Keeps the next page to request and the page count from the last reply. loadFavoriteAddresses
 * asks for currentPage, and on success advances it and stores the new count, so repeated calls
 * move forward one page at a time. Once currentPage passes totalPages, a call only hides the list
 * progress. reset goes back to page 1 so the list can be loaded again from the start. Deleting
 * does not touch the paging state.
 */
package unnamed;

import com.rennoren.client.data.entity.FavoriteAddressesRetrofitEntity;
import com.rennoren.client.data.network.user.UserRestDataSource;

/**
 * Pages through the user's favorite addresses (GET client/favorite_address/?page=) and deletes
 * them. Pages are 1-based; the page advances after each answer, as in PurseMovementsPresenter.
 */
public class FavoriteAddressesPresenter {
    public FavoriteAddressesView view;
    public UserDataSource dataSource = new UserRestDataSource();
    public int currentPage = 1;
    /**
     * Starting at 1 lets the first load through, because isLastPage stays false until currentPage
     * is greater than this.
     */
    public int totalPages = 1;

    public void attachView(FavoriteAddressesView view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public void reset() {
        currentPage = 1;
        totalPages = 1;
    }

    public boolean isLastPage() {
        // Example: with 3 pages, the loads for pages 1, 2 and 3 succeed and currentPage becomes 4;
        // 4 > 3, so no further request is sent.
        return currentPage > totalPages;
    }

    public void loadFavoriteAddresses() {
        if (isLastPage()) {
            if (view != null) view.hideListProgress();
            return;
        }
        dataSource.getFavoriteAddress(new UserDataSource.FavoriteAddressCallback() {
            @Override
            public void onSuccess(FavoriteAddressesRetrofitEntity favorites) {
                // An error skips this step, so currentPage stays the same and the next call asks
                // for the same page again.
                currentPage++;
                totalPages = favorites.getNumPages();
                if (view != null) view.onFavoriteAddressesLoaded(favorites.getResults());
            }

            @Override
            public void onError(String message) {
                if (view != null) view.onLoadError(message);
            }
        }, currentPage);
    }

    public void deleteFavoriteAddress(int id) {
        dataSource.deleteFavoriteAddress(new UserDataSource.DeleteFavoriteAddressCallback() {
            @Override
            public void onSuccess(String deletedId) {
                if (view != null) view.onDeleteSuccess(deletedId);
            }

            @Override
            public void onError(String message) {
                if (view != null) view.showMessage(message);
            }
        }, String.valueOf(id));
    }
}
