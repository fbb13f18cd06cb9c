package unnamed;

import com.rennoren.client.data.entity.ProductsResultEntity;
import com.rennoren.client.data.network.merchant.MerchantRestDataSource;

import java.util.HashMap;
import java.util.List;

/**
 * Products of one merchant tab, page by page, and adding them to the local cart. The cart keeps
 * one line per product and options: adding a product with the options of a line adds to that
 * line's quantity, with other options it adds a line.
 */
public class ProductPresenter {

  public ProductView view;
  public MerchantDataSource merchantDataSource = new MerchantRestDataSource();
  public UserLocalDataSource localDataSource = new UserLocalDataSource();
  public int page = 1;
  /**
   * 0 until the first page tells how many there are.
   */
  public int totalPages;

  public void attachView(ProductView view) {
    this.view = view;
  }

  public void detachView() {
    view = null;
  }

  public void resetPage() {
    page = 1;
    totalPages = 0;
  }

  public void setTotalPages(int totalPages) {
    this.totalPages = totalPages;
  }

  /**
   * The first page came with the merchant, so the next fetch asks for the second.
   */
  public void onProductsRestored() {
    page = 2;
  }

  /**
   * Asks for the next page of the tab; once past the last page it only ends the loading state.
   */
  public void fetchProducts(int merchantId, String tag) {
    if (totalPages > 0 && page > totalPages) {
      if (view != null) view.hideLoadingPage();
      return;
    }
    final int requested = page;
    if (requested > 1 && view != null) view.showLoadingPage();
    merchantDataSource.getProductsByTag(new ProductsView.ProductsCallback() {
      @Override
      public void onProductsLoaded(ProductsResultEntity result) {
        page = requested + 1;
        totalPages = result.getNumPages();
        if (view == null) return;
        view.hideLoadingPage();
        view.onProductsLoaded(result.getProducts());
      }

      @Override
      public void onError(String message) {
        if (view != null) view.onLoadError(message);
      }
    }, merchantId, tag, requested);
  }

  /**
   * Reports how many of each product of this merchant are in the cart.
   */
  public void loadQuantities(int merchantId, String tag) {
    HashMap<Integer, Integer> quantities = new HashMap<>();
    for (CartProduct product : localDataSource.getCartProducts()) {
      if (product.getMerchant() != null && product.getMerchant() == merchantId) {
        quantities.merge(product.getId(), product.getQuantity(), Integer::sum);
      }
    }
    if (view != null) view.updateQuantities(quantities);
  }

  /**
   * False once the product's first line in the cart holds its maximum quantity.
   */
  public boolean canAddProduct(CartProduct product) {
    CartProduct inCart = findInCart(product.getId());
    return inCart == null || product.getMaxQuantity() == null
        || inCart.getQuantity() < product.getMaxQuantity();
  }

  /**
   * Stores the product chosen in the product dialog. Its quantity is added to what the cart's line
   * with the same options holds, up to the product's maximum.
   */
  public void addProduct(CartProduct product) {
    if (product.isUnavailable()) {
      if (view != null) view.showNoStockMessage();
      return;
    }
    CartProduct inCart = findLine(product);
    int quantity = product.getQuantity() + (inCart != null ? inCart.getQuantity() : 0);
    if (product.getMaxQuantity() != null && quantity > product.getMaxQuantity()) {
      if (view != null) view.showMaxQuantityMessage();
      return;
    }
    product.setQuantity(quantity);
    product.setLineId(inCart != null ? inCart.getLineId() : 0);
    localDataSource.saveCartProduct(product);
    List<CartProduct> cart = localDataSource.getCartProducts();
    if (view != null) view.onQuantityChanged(CartPresenter.countItems(cart), CartPresenter.subTotal(cart));
  }

  public final CartProduct findInCart(Integer productId) {
    for (CartProduct product : localDataSource.getCartProducts()) {
      if (product.getId().equals(productId)) return product;
    }
    return null;
  }

  /**
   * The cart's line of the same product with the same options (names and quantities), or null.
   */
  public final CartProduct findLine(CartProduct added) {
    for (CartProduct product : localDataSource.getCartProducts()) {
      if (product.getId().equals(added.getId()) && options(product).equals(options(added))) return product;
    }
    return null;
  }

  private static String options(CartProduct product) {
    StringBuilder options = new StringBuilder();
    for (ShippingOption option : product.getSelectedOptions()) {
      options.append(option.getName()).append(" x").append(option.getQuantity()).append('\n');
    }
    return options.toString();
  }
}
