package unnamed;

import com.rennoren.client.data.network.merchant.model.MerchantEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * What SearchPresenter reports to the store tab's search overlay (SearchViewStore).
 */
public interface SearchView {

  void showResults(List<MerchantEntity> data);

  void showNoResults();

  void showQueries(ArrayList<String> queries);

  void showEmptyQueries();

  void onError(String error);

  void showLoadingMore();

  void hideLoadingMore();
}
