/*
 * RecyclerView adapter that shows promotions, each with an image and a name, and reports taps as
 * merchant ids. It keeps its own list, which setItems replaces wholesale before redrawing. Each
 * view holder gets this adapter as its click listener, so a tap comes back as a position that is
 * looked up in the list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennoren.client.R;
import com.rennoren.client.data.entity.PublicPromotionEntity;
import com.rennoren.client.presentation.home.fragment.store.adapter.promotion.PromotionStoreViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PromotionAdapter extends BaseRecyclerAdapter<PromotionStoreViewHolder>
        implements PromotionStoreViewHolder.OnPromotionClickListener {

    public MerchantClickListener listener;
    /**
     * The adapter's own list; setItems copies into it, so later changes to the caller's list do
     * not show up here.
     */
    public List<PublicPromotionEntity> items = new ArrayList<>();
    /**
     * Set when a holder is first created and used when binding, so binding relies on creation
     * having run first, as RecyclerView ensures.
     */
    public Context context;

    public PromotionAdapter(MerchantClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PromotionStoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_promotion, parent, false);
        // Passing this makes the adapter receive the holder's clicks.
        return new PromotionStoreViewHolder(itemView, this);
    }

    @Override
    public void onBindViewHolder(final PromotionStoreViewHolder holder, final int position) {
        final PublicPromotionEntity promotion = items.get(position);
        ImageLoader.load(context, promotion.getImage(), holder.ivImage);
        holder.tvName.setText(promotion.getName());
    }

    public void setItems(List<PublicPromotionEntity> items) {
        // A null argument makes addAll throw after the old items are already cleared.
        this.items.clear();
        this.items.addAll(items);
        // Redraws every row, as the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public void onPromotionClick(int position) {
        // The position must still index the current list, or get throws IndexOutOfBoundsException.
        PublicPromotionEntity promotionEntity = items.get(position);
        listener.onMerchantClick(promotionEntity.getMerchantId());
    }

    public interface MerchantClickListener {
        void onMerchantClick(int merchantId);
    }
}
