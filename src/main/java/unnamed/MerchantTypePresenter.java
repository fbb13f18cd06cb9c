/*
 * Asks the data source for the categories that cover an address. Each outcome, success or error,
 * is passed on unchanged to a MerchantTypeForwarder built around this presenter.
 */
package unnamed;

import com.rennoren.client.data.network.merchant.MerchantRestDataSource;
import com.rennoren.client.data.network.merchant.model.MerchantTypeEntity;

import java.util.List;

/**
 * Loads the merchant categories that cover an address and hands them to the view through a
 * MerchantTypeForwarder.
 */
public class MerchantTypePresenter {

    public MerchantTypeView view;
    public MerchantDataSource dataSource;

    public MerchantTypePresenter(MerchantTypeView view) {
        this.view = view;
        // The REST source is set here, but the field is public and can be replaced before
        // loadMerchantTypes is called.
        dataSource = new MerchantRestDataSource();
    }

    /**
     * Static accessor for the view field; it returns whatever view the presenter was constructed
     * with.
     */
    public static MerchantTypeView getView(MerchantTypePresenter presenter) {
        return presenter.view;
    }

    /**
     * address is "lat,lon".
     */
    public void loadMerchantTypes(String address) {
        // A new forwarder is made for each call, so each request reports through its own instance.
        final MerchantTypeRepository.Callback forwarder = new MerchantTypeForwarder(this);
        dataSource.getHomeCategories(new MerchantDataSource.HomeCategoriesCallback() {
            @Override
            public void onSuccess(List<MerchantTypeEntity> merchantTypes) {
                forwarder.onMerchantTypesLoaded(merchantTypes);
            }

            @Override
            public void onError(String message) {
                forwarder.onError(message);
            }
        }, address);
    }
}
