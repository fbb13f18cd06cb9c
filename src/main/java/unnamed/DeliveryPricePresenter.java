package unnamed;

import com.rennoren.client.data.entity.DeliveryPriceCalculationResultEntity;
import com.rennoren.client.data.entity.DestinationDelivery;
import com.rennoren.client.data.entity.PriceDeliveryEntity;
import com.rennoren.client.data.network.order.OrderRestDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the delivery fee of a store order, from the store to the client.
 */
public class DeliveryPricePresenter {

  public final DeliveryPriceContract.DeliveryPriceView callback;
  public OrderDataSource orderDataSource = new OrderRestDataSource();

  public DeliveryPricePresenter(DeliveryPriceContract.DeliveryPriceView callback) {
    this.callback = callback;
  }

  /**
   * Both points are "lat,lng". An empty price list means there is no coverage.
   */
  public void calculatePrice(String storeLocation, String clientLocation) {
    List<DestinationDelivery> points = new ArrayList<>();
    points.add(new DestinationDelivery(storeLocation));
    points.add(new DestinationDelivery(clientLocation));
    DeliveryPriceCalculationResultEntity request = new DeliveryPriceCalculationResultEntity();
    request.setDestinations(points);
    orderDataSource.calculatePriceDelivery(new OrderDataSource.CalculatePriceDeliveryCallback() {
      @Override
      public void onSuccess(PriceDeliveryEntity priceEntity) {
        callback.onPriceResult(priceEntity);
      }

      @Override
      public void onError(String error) {
        callback.onWarning(error);
      }
    }, request);
  }
}
