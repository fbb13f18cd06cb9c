package unnamed;

import com.rennoren.client.data.network.merchant.model.MerchantEntity;

/**
 * Merchant detail loading: MerchantPresenter passes what MerchantInteractor loads to its View.
 */
public interface MerchantContract {

  void showError(String error);

  interface View {
    void showMerchant(MerchantEntity merchant);

    void showError(String error);
  }
}
