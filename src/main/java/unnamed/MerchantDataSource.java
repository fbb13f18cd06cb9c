package unnamed;

import com.rennoren.client.data.entity.PublicPromotionEntity;
import com.rennoren.client.data.network.merchant.model.MerchantEntity;
import com.rennoren.client.data.network.merchant.model.MerchantEntityResult;
import com.rennoren.client.data.network.merchant.model.MerchantTypeEntity;

import java.util.List;

/**
 * The stores and their products (MerchantRestDataSource). Every call reports through its callback,
 * once, with onSuccess or onError.
 */
public interface MerchantDataSource {

    interface FavoriteMerchantCallback {
        void onSuccess(String message);

        void onError(String message);
    }

    interface HomeCategoriesCallback {
        void onSuccess(List<MerchantTypeEntity> merchantTypes);

        void onError(String message);
    }

    interface MerchantDetailCallback {
        void onSuccess(MerchantEntity merchant);

        void onError(String message);
    }

    interface MerchantListCallback {
        void onSuccess(MerchantEntityResult merchants);

        void onError(String message);
    }

    interface MerchantSearchCallback {
        void onSuccess(MerchantEntityResult merchants);

        void onError(String message);
    }

    interface PublicPromotionsCallback {
        void onSuccess(List<PublicPromotionEntity> promotions);

        void onError(String message);
    }

    void favoriteMerchant(FavoriteMerchantCallback callback, String merchantId, boolean isFavorite);

    /**
     * The categories with the merchants that cover the address ("lat,lon").
     */
    void getHomeCategories(HomeCategoriesCallback callback, String address);

    void getMerchantDetail(MerchantDetailCallback callback, int merchantId);

    /**
     * An empty search text filters by category only.
     */
    void getMerchantList(MerchantListCallback callback, int merchantTypeId, String searchText, int page);

    void getMerchantSearch(MerchantSearchCallback callback, String text, String city, int page);

    /**
     * The promotion banners of the store home.
     */
    void getPublicPromotions(PublicPromotionsCallback callback);

    /**
     * One page of the products of a merchant under a tag.
     */
    void getProductsByTag(ProductsView.ProductsCallback callback, int merchantId, String tag, int page);
}
