/*
 * Builds the store tab as a two-level list. The outer adapter binds one row per MerchantTypeEntity
 * and gives that row a horizontal RecyclerView backed by a new StoreHomeAdapter over the
 * category's merchants. A merchant tap goes from StoreHomeViewHolder to
 * StoreHomeAdapter.onStoreClick, which looks up the merchant id and calls the shared
 * OnContentClickListener. A "see more" tap goes from the row holder to the listener given to the
 * constructor. setItems replaces all categories and redraws every row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.R;
import com.rennoren.client.data.network.merchant.model.MerchantEntity;
import com.rennoren.client.data.network.merchant.model.MerchantTypeEntity;
import com.rennoren.client.presentation.home.fragment.store.adapter.content.MainStoreContentViewHolder;
import com.rennoren.client.presentation.home.fragment.store.adapter.content.store.StoreHomeViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per category: its name, a "see more" link when the category has more merchants, and a
 * horizontal list of its merchants. A merchant tap reports the merchant id.
 */
public class StoreContentAdapter extends RecyclerView.Adapter<MainStoreContentViewHolder> {

  /**
   * Owned by the adapter. setItems copies into it and never keeps the caller's list.
   */
  public List<MerchantTypeEntity> items = new ArrayList<>();
  public OnContentClickListener listener;
  public MainStoreContentViewHolder.OnSeeMoreClickListener seeMoreListener;

  public StoreContentAdapter(OnContentClickListener listener,
      MainStoreContentViewHolder.OnSeeMoreClickListener seeMoreListener) {
    this.listener = listener;
    this.seeMoreListener = seeMoreListener;
  }

  @Override
  public MainStoreContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.row_store_content, parent, false);
    MainStoreContentViewHolder holder = new MainStoreContentViewHolder(view, seeMoreListener);
    // Set once per created holder. Each bind only swaps the inner adapter, so a recycled row keeps
    // its horizontal layout.
    holder.rvContent.setLayoutManager(
        new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false));
    return holder;
  }

  @Override
  public void onBindViewHolder(MainStoreContentViewHolder holder, int position) {
    MerchantTypeEntity item = items.get(position);
    holder.tvCategoryName.setText(item.getName());
    holder.tvSeeMore.setVisibility(item.isLoadMore() ? View.VISIBLE : View.GONE);
    // A new inner adapter on every bind, so a recycled row never shows the previous category's
    // merchants.
    holder.rvContent.setAdapter(new StoreHomeAdapter(item.getMerchantsList(), listener));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public void setItems(List<MerchantTypeEntity> items) {
    this.items.clear();
    // The argument must not be null, because addAll on null throws after the list has already been
    // cleared.
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  public interface OnContentClickListener {
    void onContentItemSelected(int merchantId);
  }

  /**
   * The merchants of one category.
   */
  public static class StoreHomeAdapter extends RecyclerView.Adapter<StoreHomeViewHolder>
      implements StoreHomeViewHolder.OnStoreClickListener {

    public List<MerchantEntity> merchants;
    public OnContentClickListener listener;
    /**
     * Set in onCreateViewHolder and used by onBindViewHolder to load images. A holder is always
     * created before it is bound, so the field is filled by then.
     */
    public Context context;

    public StoreHomeAdapter(List<MerchantEntity> merchants, OnContentClickListener listener) {
      this.merchants = merchants;
      this.listener = listener;
    }

    @Override
    public StoreHomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      context = parent.getContext();
      View view = LayoutInflater.from(context).inflate(R.layout.row_store_home, parent, false);
      return new StoreHomeViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(StoreHomeViewHolder holder, int position) {
      MerchantEntity merchant = merchants.get(position);
      holder.tvName.setText(merchant.getTradename());
      holder.tvTags.setText(MerchantListAdapter.joinTags(merchant.getTags()));
      // An unavailable merchant's photo goes through loadUnavailable instead of load. The name and
      // tags are shown the same way in both cases.
      if (merchant.isAvailable()) {
        ImageLoader.load(context, merchant.getPhoto(), holder.ivImage);
      } else {
        ImageLoader.loadUnavailable(context, merchant.getPhoto(), holder.ivImage);
      }
    }

    @Override
    public int getItemCount() {
      return merchants.size();
    }

    @Override
    public void onStoreClick(int position) {
      // Turns the tapped position into the merchant id. For example, position 2 reports
      // merchants.get(2).getId().
      listener.onContentItemSelected(merchants.get(position).getId());
    }
  }
}
