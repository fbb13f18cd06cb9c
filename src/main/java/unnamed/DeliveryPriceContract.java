package unnamed;

import com.rennoren.client.data.entity.PriceDeliveryEntity;

public interface DeliveryPriceContract {
  /**
   * Answers of DeliveryPricePresenter: the prices, or the reason there is none.
   */
  interface DeliveryPriceView {
    void onPriceResult(PriceDeliveryEntity priceEntity);

    void onWarning(String warning);

    void onFailure(String value);
  }
}
