/*
 * Binds CartProduct rows into ProductViewHolder, from which clicks go to a ProductItemListener.
 * items is grown with addItems or emptied with clearItems. The quantities map, replaced as a whole
 * through setQuantities, is looked up by product id on every bind. Prices are formatted by
 * formatPrice, which other classes can also call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.R;
import com.rennoren.client.presentation.merchant_detail.adapter.ProductViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Products of a merchant tab with price, discount and the quantity already in the cart.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductViewHolder> {

  /**
   * Row order is list order. getItems returns this same list, so changes made through it bypass
   * the change notifications.
   */
  public List<CartProduct> items = new ArrayList<>();
  /**
   * Keyed by CartProduct.getId(); a product missing from the map counts as 0.
   */
  public HashMap<Integer, Integer> quantities = new HashMap<>();
  public ProductItemListener listener;
  public Context context;

  public ProductAdapter(ProductItemListener listener) {
    this.listener = listener;
  }

  @Override
  public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Saved for ImageLoader in onBindViewHolder; RecyclerView always creates a holder before
    // binding it.
    context = parent.getContext();
    View view = LayoutInflater.from(context).inflate(R.layout.row_product, parent, false);
    return new ProductViewHolder(view, listener);
  }

  @Override
  public void onBindViewHolder(ProductViewHolder holder, int position) {
    CartProduct product = items.get(position);
    holder.tvProductName.setText(product.getName());
    holder.tvDescription.setText(product.getDescription());
    holder.tvPrice.setText(formatPrice(product.getRegularPrice()));
    // The discount is detected only by a non-null percentage, not by comparing prices.
    boolean discounted = product.getDiscountPercentage() != null;
    holder.tvDiscountedPrice.setVisibility(discounted ? View.VISIBLE : View.GONE);
    holder.ctlDiscountPercentage.setVisibility(discounted ? View.VISIBLE : View.GONE);
    if (discounted) {
      holder.tvDiscountedPrice.setText(formatPrice(product.getDiscountedPrice()));
      // A percentage of "15" gives "-15%".
      holder.tvDiscountPercentage.setText(String.format("-%s%%", product.getDiscountPercentage()));
      // The strike-through flag is set here and cleared in the else branch because recycled
      // holders keep the paint flags of the row they showed before.
      holder.tvPrice.setPaintFlags(holder.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    } else {
      holder.tvPrice.setPaintFlags(holder.tvPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }
    Integer quantity = quantities.get(product.getId());
    // Absent or 0 hides the badge, but the text is still set, to "0", so a recycled holder never
    // shows a stale count.
    holder.tvQuantity.setVisibility(quantity != null && quantity > 0 ? View.VISIBLE : View.GONE);
    holder.tvQuantity.setText(String.valueOf(quantity != null ? quantity : 0));
    // Without a photo the image is hidden and the texts take the full width.
    if (product.getPhoto() == null || product.getPhoto().isEmpty()) {
      holder.ivProduct.setVisibility(View.GONE);
      // The guideline sets how much width the texts get: 1f gives them the whole row, 0.7f leaves
      // the rest to the image.
      holder.productGuideLine.setGuidelinePercent(1f);
    } else {
      holder.ivProduct.setVisibility(View.VISIBLE);
      holder.productGuideLine.setGuidelinePercent(0.7f);
      ImageLoader.load(context, product.getPhoto(), holder.ivProduct);
    }
    // Unavailable products stay listed but are drawn at half opacity.
    holder.itemView.setAlpha(product.isUnavailable() ? 0.5f : 1f);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public void addItems(List<CartProduct> products) {
    // Items are appended after the current size, so 10 rows plus 5 new ones notify positions 10 to
    // 14.
    int start = items.size();
    items.addAll(products);
    notifyItemRangeInserted(start, products.size());
  }

  public void clearItems() {
    items.clear();
    // A full refresh, because every position is gone.
    notifyDataSetChanged();
  }

  public List<CartProduct> getItems() {
    return items;
  }

  public void setQuantities(HashMap<Integer, Integer> quantities) {
    // Stores the caller's map itself; later changes to it show only after another notification.
    this.quantities = quantities;
    notifyDataSetChanged();
  }

  /**
   * "12.5" gives "S/ 12.50"; a price that does not parse is shown as it is.
   */
  public static String formatPrice(String price) {
    try {
      // The default locale picks the decimal separator, so "12.5" can also show as "S/ 12,50". A
      // null price throws NullPointerException and comes back as null.
      return String.format(Locale.getDefault(), "S/ %.02f", Float.parseFloat(price));
    } catch (NumberFormatException | NullPointerException e) {
      return price;
    }
  }

  public interface ProductItemListener {
    void onProductClick(int position);

    void onProductImageClick(int position, ImageView ivProduct);
  }
}
