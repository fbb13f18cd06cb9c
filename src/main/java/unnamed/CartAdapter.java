/*
 * RecyclerView adapter for the cart: it owns a list of CartProduct lines, inflates
 * row_cart_product rows whose holders receive the CartAdapterListener, and fills each row with
 * name, detail text, line price and quantity. Callers replace the list with setProducts, empty it
 * with clearProducts or drop one line with removeItem, and each change raises the matching
 * RecyclerView notification.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.R;
import com.rennoren.client.presentation.cart.adapter.CartViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Cart lines: name, chosen options and note, line price (unit price times quantity) and quantity
 * buttons.
 */
public class CartAdapter extends RecyclerView.Adapter<CartViewHolder> {

  public ArrayList<CartProduct> products = new ArrayList<>();
  public Context context;
  public CartAdapterListener listener;

  public CartAdapter(Context context, CartAdapterListener listener) {
    this.context = context;
    this.listener = listener;
  }

  @Override
  public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.row_cart_product, parent, false);
    return new CartViewHolder(view, listener);
  }

  @Override
  public void onBindViewHolder(CartViewHolder holder, int position) {
    CartProduct product = products.get(position);
    holder.tvProductName.setText(product.getName());
    holder.tvDescription.setText(product.getDetail());
    // Line price is unit price times quantity, with two decimals in the device locale: a unit
    // price of 16.0 and quantity 2 print S/ 32.00, or S/ 32,00 where a comma is the decimal mark.
    holder.tvPrice.setText(String.format(Locale.getDefault(), "S/ %.02f",
        product.getTotalPrice() * product.getQuantity()));
    holder.tvQuantity.setText(String.valueOf(product.getQuantity()));
  }

  @Override
  public int getItemCount() {
    return products.size();
  }

  public void setProducts(List<CartProduct> products) {
    this.products.clear();
    // Items are copied into the adapter's own list, so later changes to the caller's list do not
    // reach the rows; a null argument makes addAll throw.
    this.products.addAll(products);
    notifyDataSetChanged();
  }

  public ArrayList<CartProduct> getProducts() {
    return products;
  }

  public void clearProducts() {
    products.clear();
    notifyDataSetChanged();
  }

  /**
   * Returns how many lines are left.
   */
  public int removeItem(int position) {
    // position must be in range or remove throws IndexOutOfBoundsException; notifyItemRemoved lets
    // RecyclerView update just that row.
    products.remove(position);
    notifyItemRemoved(position);
    return products.size();
  }

  /**
   * Handed to every CartViewHolder in onCreateViewHolder; the quantity calls also pass the button
   * that was pressed.
   */
  public interface CartAdapterListener {
    void increaseQuantity(int position, Button btPositive);

    void decreaseQuantity(int position, Button btNegative);

    void onEditProduct(int position);
  }
}
