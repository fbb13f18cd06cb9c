package unnamed;

import com.rennoren.client.data.network.merchant.model.MerchantEntity;

/**
 * What the merchant screen asks of its presenter.
 */
public interface StoreHoursContract {

  void attachView(MerchantListener view);

  void detachView();

  void loadMerchant(int merchantId);

  void loadCart();

  void deleteCart();

  void loadTodaySchedule(MerchantEntity merchant);
}
