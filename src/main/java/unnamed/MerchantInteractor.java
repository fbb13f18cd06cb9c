/*
 * Fetches one merchant's detail through a MerchantRestDataSource created in the constructor. It
 * hands the outcome to the presenter: the merchant to showMerchant, and an error's message to
 * showError.
 */
package unnamed;

import com.rennoren.client.data.network.merchant.MerchantRestDataSource;
import com.rennoren.client.data.network.merchant.model.MerchantEntity;

/**
 * Loads a merchant's detail for its presenter.
 */
public class MerchantInteractor {

    public final MerchantPresenter presenter;
    /**
     * Public and not final, so it can be swapped after construction, for example for another
     * MerchantDataSource.
     */
    public MerchantDataSource dataSource;

    public MerchantInteractor(MerchantPresenter presenter) {
        this.presenter = presenter;
        dataSource = new MerchantRestDataSource();
    }

    public void loadPage(int merchantId) {
        dataSource.getMerchantDetail(new MerchantDataSource.MerchantDetailCallback() {
            @Override
            public void onSuccess(MerchantEntity merchant) {
                presenter.showMerchant(merchant);
            }

            @Override
            public void onError(String message) {
                presenter.showError(message);
            }
        }, merchantId);
    }
}
