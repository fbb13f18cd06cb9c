package unnamed;

import java.util.List;

/**
 * What CartPresenter reports to the cart.
 */
public interface CartView {

  void showNoStock();

  void showMaxQuantity();

  void showMessage(String message);

  void updateProducts(List<CartProduct> products);

  void showSubTotal(float subTotal);
}
