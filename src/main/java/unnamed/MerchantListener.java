/*
 * Callbacks a merchant screen implements: merchant data, rating and review counts, title, errors,
 * progress, an empty state, and quantity or stock messages.
 */
package unnamed;

import com.rennoren.client.data.network.merchant.model.MerchantEntity;

public interface MerchantListener {

    void showMerchant(MerchantEntity merchantEntity);

    void showError(String error);

    void updateRating(int amountCalification, float rating, int amountReview);

    void showTitle(String title);

    void showProgress();

    void hideProgress();

    void showEmpty();

    void showMaxQuantityMessage();

    void showNoStockMessage();


}
