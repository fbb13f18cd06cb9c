package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.presentation.search_merchant.SearchMerchantActivity;

/**
 * Asks the search screen's presenter for the next page of results when the list reaches its last
 * row.
 */
public class SearchResultsScrollListener extends RecyclerView.OnScrollListener {

  public final SearchMerchantActivity activity;

  public SearchResultsScrollListener(SearchMerchantActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    LinearLayoutManager layoutManager = SearchMerchantActivity.getResultsLayoutManager(activity);
    if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
      SearchMerchantActivity.getMerchantSearchPresenter(activity).loadNextPage();
    }
  }
}
