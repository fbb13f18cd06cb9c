/*
 * A RecyclerView adapter that binds merchants to row_merchant rows, whose holders receive the tap
 * listener. setMerchants and addItems append a page and announce only the inserted range, while
 * clear and clearMerchants empty the list and redraw everything. Each row shows the name, the
 * joined tags, the preparation time, an open or closed tag, and a photo that is greyed out when
 * the merchant is closed.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.R;
import com.rennoren.client.data.network.merchant.model.MerchantEntity;
import com.rennoren.client.presentation.home.fragment.store.merchant_list.adapter.MerchantViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of merchants: each page is appended. The favourite mark shows only when showFavorite
 * is set (a logged-in user).
 */
public class MerchantListAdapter extends RecyclerView.Adapter<MerchantViewHolder> {

  /**
   * getMerchants and getItems return this same list, so changes made through it bypass the
   * adapter's notifications.
   */
  public List<MerchantEntity> merchants = new ArrayList<>();
  public OnMerchantClickListener listener;
  public Context context;
  /**
   * The heart also needs the merchant's own isFavorite flag before it shows.
   */
  public boolean showFavorite;

  public MerchantListAdapter(Context context, OnMerchantClickListener listener, boolean showFavorite) {
    this.context = context;
    this.listener = listener;
    this.showFavorite = showFavorite;
  }

  @Override
  public MerchantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.row_merchant, parent, false);
    // Each holder gets the listener; binding never sets any click handling.
    return new MerchantViewHolder(view, listener);
  }

  @Override
  public void onBindViewHolder(MerchantViewHolder holder, int position) {
    MerchantEntity merchant = merchants.get(position);
    holder.tvMerchantName.setText(merchant.getTradename());
    holder.tvMerchantTags.setText(joinTags(merchant.getTags()));
    holder.tvTime.setText(merchant.getPreparationTimeAverage());
    holder.ivFav.setVisibility(showFavorite && merchant.isFavorite() ? View.VISIBLE : View.GONE);
    // Availability picks both the status text and its background: open on green, closed on red.
    holder.tvStatus.setText(merchant.isAvailable() ? R.string.open : R.string.close);
    holder.tvStatus.setBackground(ContextCompat.getDrawable(context,
        merchant.isAvailable() ? R.drawable.round_green_tag : R.drawable.round_red));
    // There are two branches because loadUnavailable sets a grey filter and load clears it, so a
    // recycled row never keeps the wrong colour.
    if (merchant.isAvailable()) {
      ImageLoader.load(context, merchant.getPhoto(), holder.ivMerchant);
    } else {
      ImageLoader.loadUnavailable(context, merchant.getPhoto(), holder.ivMerchant);
    }
    // A row disabled by its own tap is usable again once it is bound anew.
    holder.itemView.setEnabled(true);
  }

  @Override
  public int getItemCount() {
    return merchants.size();
  }

  public void setMerchants(List<MerchantEntity> merchants) {
    // For example, with 20 rows and a page of 10, rows 20 to 29 are announced as inserted starting
    // at position 20.
    int start = this.merchants.size();
    this.merchants.addAll(merchants);
    notifyItemRangeInserted(start, merchants.size());
  }

  public void addItems(List<MerchantEntity> merchants) {
    setMerchants(merchants);
  }

  public List<MerchantEntity> getMerchants() {
    return merchants;
  }

  public List<MerchantEntity> getItems() {
    return merchants;
  }

  public void clear() {
    merchants.clear();
    notifyDataSetChanged();
  }

  public void clearMerchants() {
    clear();
  }

  /**
   * ["Pizza", "Pasta"] gives "Pizza • Pasta"; null gives "".
   */
  public static String joinTags(List<String> tags) {
    return tags == null ? "" : android.text.TextUtils.join(" \u2022 ", tags);
  }

  public interface OnMerchantClickListener {
    void onMerchantClick(int position, ImageView merchantImage, ImageView favIcon, View itemView);
  }
}
