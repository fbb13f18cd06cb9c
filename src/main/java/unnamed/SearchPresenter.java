/*
 * Reuses MerchantSearchPresenter's search for the store tab overlay. attachView wraps the
 * SearchView in a SearchMerchantView adapter, and two methods give the parent's actions the names
 * the overlay calls.
 */
package unnamed;

import com.rennoren.client.data.network.merchant.model.MerchantEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The merchant search of the store tab's overlay: the same search as MerchantSearchPresenter,
 * reported to a SearchView.
 */
public class SearchPresenter extends MerchantSearchPresenter {

  /**
   * Each SearchMerchantView callback maps one-to-one to a SearchView method, some under other
   * names: showQueryList goes to showEmptyQueries, showEmptyState to showNoResults, onSearchError
   * to onError. The adapter holds searchView until another view is attached.
   */
  public void attachView(final SearchView searchView) {
    attachView(new SearchMerchantView() {
      @Override
      public void showMerchants(List<MerchantEntity> merchants) {
        searchView.showResults(merchants);
      }

      @Override
      public void showQueryList() {
        searchView.showEmptyQueries();
      }

      @Override
      public void showQueries(ArrayList<String> recentQueries) {
        searchView.showQueries(recentQueries);
      }

      @Override
      public void showEmptyState() {
        searchView.showNoResults();
      }

      @Override
      public void showMoreProgress() {
        searchView.showLoadingMore();
      }

      @Override
      public void hideMoreProgress() {
        searchView.hideLoadingMore();
      }

      @Override
      public void onSearchError(String message) {
        searchView.onError(message);
      }
    });
  }

  /**
   * Same as the parent's clearResults.
   */
  public void reset() {
    clearResults();
  }

  /**
   * Same as the parent's loadRecentQueries; results reach showQueries through the adapter.
   */
  public void loadRecentSearches() {
    loadRecentQueries();
  }


}
