package unnamed;

import com.rennoren.client.data.network.merchant.MerchantRestDataSource;
import com.rennoren.client.data.network.merchant.model.MerchantEntityResult;

/**
 * Loads the merchants of one category page by page; each call to loadMerchants asks for the next
 * page, and calls past the last page only end the loading state.
 */
public class MerchantListPresenter {

  public MerchantListView view;
  public MerchantDataSource merchantDataSource = new MerchantRestDataSource();
  public int page = 1;
  public int totalPages = 1;

  public void attachView(MerchantListView view) {
    this.view = view;
  }

  public void detachView() {
    view = null;
  }

  public void resetPaging() {
    page = 1;
    totalPages = 1;
  }

  /**
   * latlon filters the category by the merchants that deliver to that point.
   */
  public void loadMerchants(int merchantTypeId, String latlon) {
    if (page > totalPages) {
      if (view != null) view.onLoadComplete();
      return;
    }
    if (page > 1 && view != null) view.onPageLoading();
    final int requested = page;
    merchantDataSource.getMerchantList(new MerchantDataSource.MerchantListCallback() {
      @Override
      public void onSuccess(MerchantEntityResult result) {
        totalPages = Math.max(result.getNumPages(), 1);
        page = requested + 1;
        if (view != null) {
          view.onMerchantsLoaded(result.getMerchantEntities());
          if (page > totalPages) view.onLoadComplete();
        }
      }

      @Override
      public void onError(String error) {
        if (view != null) view.onLoadFailed(error);
      }
    }, merchantTypeId, latlon == null ? "" : latlon, requested);
  }
}
