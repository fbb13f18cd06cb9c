package unnamed;

import java.util.List;

/**
 * Summary of the local cart for the merchant screen: item count, total price and the merchant
 * the cart belongs to (0 when the cart is empty), reported through onProgress.
 */
public class OrderHelper {

  public final PlaybackContract.Listener listener;
  public UserLocalDataSource localDataSource = new UserLocalDataSource();

  public OrderHelper(PlaybackContract.Listener listener) {
    this.listener = listener;
  }

  /**
   * Reports the cart summary.
   */
  public void loadCart() {
    List<CartProduct> products = localDataSource.getCartProducts();
    int merchantId = products.isEmpty() ? 0 : products.get(0).getMerchant();
    listener.onProgress(CartPresenter.countItems(products), CartPresenter.subTotal(products), merchantId);
  }

  /**
   * Empties the cart and reports the empty summary.
   */
  public void clearCart() {
    localDataSource.deleteCart();
    loadCart();
  }
}
