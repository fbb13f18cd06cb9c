package unnamed;

import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.network.merchant.MerchantRestDataSource;
import com.rennoren.client.data.network.merchant.model.MerchantEntityResult;

import java.util.ArrayList;

/**
 * Searches merchants by text near a destination, page by page, and keeps the recent queries (the
 * local store keeps the last five, newest first).
 */
public class MerchantSearchPresenter {

  public SearchMerchantView view;
  public MerchantDataSource merchantDataSource = new MerchantRestDataSource();
  public UserLocalDataSource localDataSource = new UserLocalDataSource();
  public String lastQuery = "";
  public DestinationEntity destination;
  public int page = 1;
  public int totalPages = 1;
  public boolean loading;

  public void attachView(SearchMerchantView view) {
    this.view = view;
  }

  public void detachView() {
    view = null;
  }

  public void loadRecentQueries() {
    localDataSource.getLastSearches(new UserDataSource.SearchQueriesCallback() {
      @Override
      public void onSuccess(ArrayList<String> queries) {
        if (view == null) return;
        if (queries.isEmpty()) {
          view.showQueryList();
        } else {
          view.showQueries(queries);
        }
      }

      @Override
      public void onError(String error) {
        if (view != null) view.showQueryList();
      }
    });
  }

  /**
   * Starts again from the first page.
   */
  public void clearResults() {
    page = 1;
    totalPages = 1;
    loading = false;
  }

  /**
   * An empty query repeats the last one from the page that was asked for last (the retry action).
   */
  public void search(String query, DestinationEntity destination) {
    if (!query.trim().isEmpty()) {
      lastQuery = query;
      localDataSource.saveLastSearch(query);
    }
    this.destination = destination;
    loadPage();
  }

  /**
   * Asks for the page after the last one shown, while a search is shown and pages remain.
   */
  public void loadNextPage() {
    if (!loading && page > 1 && page <= totalPages) {
      loadPage();
    }
  }

  public final void loadPage() {
    loading = true;
    final int requested = page;
    if (requested > 1 && view != null) view.showMoreProgress();
    String latlon = destination != null ? destination.getLatlon() : null;
    merchantDataSource.getMerchantSearch(new MerchantDataSource.MerchantSearchCallback() {
      @Override
      public void onSuccess(MerchantEntityResult result) {
        loading = false;
        totalPages = Math.max(result.getNumPages(), 1);
        page = requested + 1;
        if (view == null) return;
        if (requested > 1) view.hideMoreProgress();
        if (requested == 1 && result.getMerchantEntities().isEmpty()) {
          view.showEmptyState();
        } else {
          view.showMerchants(result.getMerchantEntities());
        }
      }

      @Override
      public void onError(String error) {
        loading = false;
        if (view == null) return;
        if (requested > 1) view.hideMoreProgress();
        view.onSearchError(error);
      }
    }, lastQuery, latlon, requested);
  }
}
