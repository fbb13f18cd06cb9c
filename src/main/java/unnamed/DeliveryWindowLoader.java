/*
 * Builds the order types the user can choose, each with its delivery windows grouped by date.
 * loadDeliveryWindows starts a profile request whose callback wraps this loader.
 * applyDeliveryWindows reads the stored user, so setUser must have run first or it throws a
 * NullPointerException. onError passes error strings straight to the listener.
 */
package unnamed;

import com.rennoren.client.data.network.order.model.DateDeliveryWindow;
import com.rennoren.client.data.network.order.model.DeliveryWindow;
import com.rennoren.client.data.network.order.model.DeliveryWindowOrderType;
import com.rennoren.client.data.network.order.model.DeliveryWindowsResponse;
import com.rennoren.client.data.network.user.model.OrderType;
import com.rennoren.client.data.network.user.model.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DeliveryWindowLoader implements DeliveryWindowContract {

  public DeliveryWindowContract.OrderTypeCallback listener;
  public DeliveryPriceInteractor requestHelper;
  public User user;

  public DeliveryWindowLoader(DeliveryWindowContract.OrderTypeCallback listener) {
    this.listener = listener;
    this.requestHelper = new DeliveryPriceInteractor(this);
  }

  /**
   * Returns the user it stores, so a caller can assign it and use it in one expression.
   */
  public static User setUser(DeliveryWindowLoader loader, User user) {
    loader.user = user;
    return user;
  }

  public static DeliveryPriceInteractor getRequestHelper(DeliveryWindowLoader loader) {
    return loader.requestHelper;
  }

  public void loadDeliveryWindows() {
    new ProfileInteractor(new UserLoginCallback(this)).execute();
  }

  public void applyDeliveryWindows(DeliveryWindowsResponse response) {
    List<DeliveryWindowOrderType> deliveryWindowOrderTypes = response.getDeliveryWindowOrderTypes();
    // Works on a copy so that removing express-shop types leaves the user's own list unchanged.
    ArrayList<OrderType> orderTypes = new ArrayList<>(user.getOrderTypes());
    for (Iterator<OrderType> iter = orderTypes.iterator(); iter.hasNext(); ) {
      OrderType orderType = iter.next();
      if (orderType.getId() == OrderType.EXPRESS_SHOP_ID) iter.remove();
    }
    ArrayList<OrderType2> w = OrderType2.fromOrderTypes(orderTypes);
    // If several response entries share an order type's id, the last one's windows replace the
    // earlier ones.
    for (OrderType2 orderType : w) {
      for (DeliveryWindowOrderType deliveryWindowOrderType : deliveryWindowOrderTypes) {
        if (orderType.getId() == deliveryWindowOrderType.getOrderTypeId()) {
          orderType.setDeliveryWindows(buildWindowsByDate(deliveryWindowOrderType));
        }
      }
    }
    listener.onOrderTypesLoaded(w);
  }

  public final HashMap<String, ArrayList<DeliveryWindow>> buildWindowsByDate(
    DeliveryWindowOrderType deliveryWindowOrderType) {
    HashMap<String, ArrayList<DeliveryWindow>> l = new HashMap<>();
    for (DateDeliveryWindow d : deliveryWindowOrderType.getDateDeliveryWindows()) {
      // Two dates that format to the same string share a key, so the later entry's windows replace
      // the earlier ones.
      l.put(DateFormatter.formatDate(d.getDate()), d.getDeliveryWindows());
    }
    return l;
  }

  @Override public void onError(String error) {
    listener.onError(error);
  }
}
