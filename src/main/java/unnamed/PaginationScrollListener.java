package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.presentation.home.fragment.store.search.SearchViewStore;

/**
 * Asks the overlay's presenter for the next page of results when the list reaches its last row.
 */
public class PaginationScrollListener extends RecyclerView.OnScrollListener {

  public final SearchViewStore searchViewStore;

  public PaginationScrollListener(SearchViewStore searchViewStore) {
    this.searchViewStore = searchViewStore;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    if (dy > 0 && searchViewStore.layoutManager.findLastVisibleItemPosition()
        >= searchViewStore.layoutManager.getItemCount() - 1) {
      searchViewStore.getPresenter().loadNextPage();
    }
  }
}
