/*
 * View contract for showing merchant types, plus a callback through which a data source delivers
 * the list or an error message.
 */
package unnamed;

import com.rennoren.client.data.network.merchant.model.MerchantTypeEntity;

import java.util.List;

public interface MerchantTypeView extends BaseContract {

    void showMerchantTypes(List<MerchantTypeEntity> typeEntities);

    interface MerchantTypeCallback {

        void showMerchantTypes(List<MerchantTypeEntity> typeEntities);

        void showError(String message);
    }
}
