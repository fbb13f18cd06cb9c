/*
 * Callbacks MerchantSearchPresenter uses to show results, recent queries, the empty state, paging
 * progress and errors.
 */
package unnamed;

import com.rennoren.client.data.network.merchant.model.MerchantEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * What MerchantSearchPresenter reports to the merchant search screen.
 */
public interface SearchMerchantView {

  void showMerchants(List<MerchantEntity> merchants);

  void showQueryList();

  /**
   * Receives the stored recent searches.
   */
  void showQueries(ArrayList<String> recentQueries);

  void showEmptyState();

  /**
   * Shown while a further page of results is loading; hideMoreProgress ends it.
   */
  void showMoreProgress();

  void hideMoreProgress();

  void onSearchError(String message);
}
