package unnamed;

import com.rennoren.client.data.network.merchant.model.MerchantEntity;

import java.util.List;

/**
 * What MerchantListPresenter reports to the merchant list of one category.
 */
public interface MerchantListView {

  void onPageLoading();

  void onLoadComplete();

  void onMerchantsLoaded(List<MerchantEntity> merchants);

  void onLoadFailed(String errorMessage);
}
