/*
 * StorePresenter calls these after loadContent. hideProgress comes before showMerchantTypes,
 * onLoadFailed or onLocationFailed. Promotions arrive separately and can also end in onLoadFailed.
 */
package unnamed;

import com.rennoren.client.data.entity.PublicPromotionEntity;
import com.rennoren.client.data.network.merchant.model.MerchantTypeEntity;

import java.util.List;

/**
 * What StorePresenter reports to the store tab.
 */
public interface StoreView {

  void openLogin();

  void showPromotions(List<PublicPromotionEntity> promotions);

  void showMerchantTypes(List<MerchantTypeEntity> merchantTypes);

  void hideProgress();

  void onLocationFailed(String message);

  void onLoadFailed(String error);
}
