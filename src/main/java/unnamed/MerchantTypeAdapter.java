/*
 * Shows store categories as rows of name and photo, each inflated from one layout. A click goes
 * through the view holder to the listener, which receives only the row position. setItems swaps in
 * a copy and redraws, and clear empties that copy in place.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.R;
import com.rennoren.client.data.network.merchant.model.MerchantTypeEntity;
import com.rennoren.client.presentation.home.fragment.store.adapter.MerchantTypeViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal row of store categories. setItems keeps a copy, so the store tab's later removal of
 * the entries without merchants (such as the search entry) from the content list leaves this row
 * whole.
 */
public class MerchantTypeAdapter extends RecyclerView.Adapter<MerchantTypeViewHolder> {

  public List<MerchantTypeEntity> items = new ArrayList<>();
  public OnMerchantTypeClickListener listener;
  public Context context;

  public MerchantTypeAdapter(OnMerchantTypeClickListener listener, Context context) {
    this.listener = listener;
    this.context = context;
  }

  @Override
  public MerchantTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.row_merchant_type, parent, false);
    // The holder is given the listener; the click interface carries only a position, not the
    // category itself.
    return new MerchantTypeViewHolder(view, listener);
  }

  @Override
  public void onBindViewHolder(MerchantTypeViewHolder holder, int position) {
    MerchantTypeEntity item = items.get(position);
    holder.tvText.setText(item.getName());
    // The photo is loaded with the context passed to the constructor, not the parent view's
    // context.
    ImageLoader.load(context, item.getPhoto(), holder.ivImage);

  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public void setItems(List<MerchantTypeEntity> items) {
    this.items = new ArrayList<>(items);
    notifyDataSetChanged();
  }

  public List<MerchantTypeEntity> getItems() {
    // Returns the adapter's own list rather than a copy, so a caller editing it changes what the
    // rows bind without any notify call.
    return items;
  }

  public void clear() {
    // Empties only the adapter's own copy; a list passed earlier to setItems is left as it was.
    items.clear();
    notifyDataSetChanged();
  }

  public interface OnMerchantTypeClickListener {
    void onMerchantTypeClick(int position);
  }
}
