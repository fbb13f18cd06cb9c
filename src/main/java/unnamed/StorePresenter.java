package unnamed;

import com.rennoren.client.R;
import com.rennoren.client.RennorenApplication;
import com.rennoren.client.data.entity.PublicPromotionEntity;
import com.rennoren.client.data.network.merchant.MerchantRestDataSource;
import com.rennoren.client.data.network.merchant.model.MerchantTypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the store tab's content for a delivery point: the categories with their merchants and the
 * public promotions. Callbacks skip the view once it is detached.
 */
public class StorePresenter {

  public StoreView view;
  public MerchantDataSource merchantDataSource = new MerchantRestDataSource();
  /**
   * Raised by clear(), so answers of requests made before it are dropped.
   */
  public int generation;

  public void attachView(StoreView view) {
    this.view = view;
  }

  public void detachView() {
    view = null;
  }

  /**
   * Forgets the requests in flight before a reload, a refresh or a coverage change.
   */
  public void clear() {
    generation++;
  }

  /**
   * latlon is "lat,lng". An empty point (no destination chosen yet) is reported as a location
   * failure instead of being sent.
   */
  public void loadContent(String latlon) {
    final int request = generation;
    if (latlon == null || latlon.trim().isEmpty()) {
      if (view != null) {
        view.hideProgress();
        view.onLocationFailed("");
      }
      return;
    }
    merchantDataSource.getHomeCategories(new MerchantDataSource.HomeCategoriesCallback() {
      @Override
      public void onSuccess(List<MerchantTypeEntity> merchantTypes) {
        if (view == null || request != generation) return;
        view.hideProgress();
        // A list of its own, because the fragment removes the categories without merchants from
        // it. The categories row starts with the search entry, which opens the store search.
        MerchantTypeEntity search = new MerchantTypeEntity();
        search.setSearch(true);
        search.setName(RennorenApplication.getInstance().getString(R.string.store_search));
        List<MerchantTypeEntity> items = new ArrayList<>(merchantTypes);
        items.add(0, search);
        view.showMerchantTypes(items);
      }

      @Override
      public void onError(String error) {
        if (view == null || request != generation) return;
        view.hideProgress();
        view.onLoadFailed(error);
      }
    }, latlon);
    merchantDataSource.getPublicPromotions(new MerchantDataSource.PublicPromotionsCallback() {
      @Override
      public void onSuccess(List<PublicPromotionEntity> promotions) {
        if (view == null || request != generation) return;
        view.showPromotions(promotions);
      }

      @Override
      public void onError(String error) {
        if (view == null || request != generation) return;
        view.onLoadFailed(error);
      }
    });
  }

  /**
   * Guests and restricted users are sent to the login screen, where they can register.
   */
  public void goToRegister() {
    if (view != null) view.openLogin();
  }
}
