package unnamed;

import java.util.List;

/**
 * The cart kept on the device: one line per product and options, found by its line id, each with
 * its quantity and unit price (options included). Every change is stored and followed by the new
 * subtotal.
 */
public class CartPresenter {

  public CartView view;
  public UserLocalDataSource localDataSource = new UserLocalDataSource();

  public void attachView(CartView view) {
    this.view = view;
  }

  public void detachView() {
    view = null;
  }

  public void loadProducts() {
    List<CartProduct> products = localDataSource.getCartProducts();
    if (view != null) {
      view.updateProducts(products);
      view.showSubTotal(subTotal(products));
    }
  }

  public void removeProduct(Integer id) {
    localDataSource.deleteCartProduct(id);
    showSubTotal();
  }

  public void removeAllProducts() {
    localDataSource.deleteCart();
    showSubTotal();
  }

  /**
   * Stores a line changed in the product dialog.
   */
  public void updateProduct(CartProduct product) {
    localDataSource.saveCartProduct(product);
    showSubTotal();
  }

  /**
   * One more unit, up to the product's maximum; an unavailable product gets none.
   */
  public void increaseProductQuantity(Integer id) {
    CartProduct product = find(id);
    if (product == null) return;
    if (product.isUnavailable()) {
      if (view != null) view.showNoStock();
      return;
    }
    if (product.getMaxQuantity() != null && product.getQuantity() + 1 > product.getMaxQuantity()) {
      if (view != null) view.showMaxQuantity();
      return;
    }
    product.setQuantity(product.getQuantity() + 1);
    localDataSource.saveCartProduct(product);
    showSubTotal();
  }

  /**
   * One unit less; the line is removed when none is left.
   */
  public void decreaseProductQuantity(Integer id) {
    CartProduct product = find(id);
    if (product == null) return;
    if (product.getQuantity() <= 1) {
      localDataSource.deleteCartProduct(id);
    } else {
      product.setQuantity(product.getQuantity() - 1);
      localDataSource.saveCartProduct(product);
    }
    showSubTotal();
  }

  public final void showSubTotal() {
    if (view != null) view.showSubTotal(subTotal(localDataSource.getCartProducts()));
  }

  public final CartProduct find(Integer id) {
    for (CartProduct product : localDataSource.getCartProducts()) {
      if (id.equals(product.getLineId())) return product;
    }
    return null;
  }

  /**
   * Sum of unit price times quantity. Two units at 16.0 give 32.0.
   */
  public static float subTotal(List<CartProduct> products) {
    float total = 0;
    for (CartProduct product : products) {
      total += product.getTotalPrice() * product.getQuantity();
    }
    return total;
  }

  public static int countItems(List<CartProduct> products) {
    int count = 0;
    for (CartProduct product : products) {
      count += product.getQuantity();
    }
    return count;
  }
}
