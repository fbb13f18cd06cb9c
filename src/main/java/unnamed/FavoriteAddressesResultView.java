package unnamed;

import com.rennoren.client.data.entity.FavoriteAddressEntity;
import com.rennoren.client.data.entity.FavoriteAddressesRetrofitEntity;

/**
 * Shows the favorite addresses and the result of adding, editing or removing one.
 */
public interface FavoriteAddressesResultView extends BaseContract {

    void showFavoriteAddresses(FavoriteAddressesRetrofitEntity addresses);

    void onFavoriteAddressSaved(FavoriteAddressEntity address);

    void onFavoriteAddressRemoved(String id);
}
