package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * What ProductPresenter reports to a merchant's product page.
 */
public interface ProductView {

  void reloadFromServer();

  void showNoStockMessage();

  void showMaxQuantityMessage();

  void hideLoadingPage();

  void showLoadingPage();

  void onProductsLoaded(List<CartProduct> products);

  void onProductsCleared();

  void onLoadError(String message);

  /**
   * The cart's item count and total after a product was added.
   */
  void onQuantityChanged(int itemCount, float total);

  /**
   * Quantity in the cart per product id.
   */
  void updateQuantities(HashMap<Integer, Integer> quantities);
}
