package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.presentation.home.fragment.store.merchant_list.MerchantListFragment;

/**
 * Asks for the next page of merchants when the list is scrolled down to its last row.
 */
public class MerchantListScrollListener extends RecyclerView.OnScrollListener {

  public final MerchantListFragment fragment;

  public MerchantListScrollListener(MerchantListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    if (dy > 0 && !fragment.isLoading
        && fragment.layoutManager.findLastVisibleItemPosition() >= fragment.layoutManager.getItemCount() - 1) {
      fragment.isLoading = true;
      fragment.presenter.loadMerchants(fragment.merchantTypeId, fragment.latlon);
    }
  }
}
