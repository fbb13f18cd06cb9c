package unnamed;

import com.rennoren.client.data.network.merchant.model.MerchantTypeEntity;

import java.util.List;

/**
 * The merchant categories of the store home.
 */
public interface MerchantTypeRepository {

    interface Callback {
        void onMerchantTypesLoaded(List<MerchantTypeEntity> merchantTypeEntityList);

        void onError(String error);
    }
}
