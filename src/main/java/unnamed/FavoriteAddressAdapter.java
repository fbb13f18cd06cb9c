/*
 * Keeps a growing list of saved addresses for a RecyclerView and reports each change precisely.
 * setEntities appends batches and removeById drops one entry. Binding picks an icon by matching
 * the alias against localized home, work and favorite strings. The Context for those strings is
 * captured when the first view holder is created, so iconForAlias works only after that.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.R;
import com.rennoren.client.data.entity.FavoriteAddressEntity;
import com.rennoren.client.presentation.search_address.favorite_addresses.list_addresses.adapter.FavoriteAddressViewHolder;

import java.util.ArrayList;

public class FavoriteAddressAdapter extends RecyclerView.Adapter<FavoriteAddressViewHolder> {
    public Context context;
    public FavoriteAddressListener listener;

    public ArrayList<FavoriteAddressEntity> entities = new ArrayList<>();

    public FavoriteAddressAdapter(FavoriteAddressListener listener) {
        this.listener = listener;
    }

    @Override
    public FavoriteAddressViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_favorite_address, viewGroup, false);
        return new FavoriteAddressViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(FavoriteAddressViewHolder holder, int i) {
        FavoriteAddressEntity entity = entities.get(i);
        holder.tvType.setText(entity.getAlias());
        holder.tvAddress.setText(entity.getAddress());
        holder.ivIcon.setImageResource(iconForAlias(entity.getAlias()));
        // The divider is hidden only on the last row: with 4 entries, position 3 gets GONE and
        // positions 0 to 2 get VISIBLE.
        holder.border.setVisibility(entities.size() - 1 == i ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public void setEntities(ArrayList<FavoriteAddressEntity> entities) {
        // An empty list gets a full refresh. Otherwise only the appended range is announced, so 3
        // existing plus 2 new gives notifyItemRangeInserted(3, 2).
        if (this.entities.isEmpty()) {
            this.entities.addAll(entities);
            notifyDataSetChanged();
        } else {
            int cont = this.entities.size();
            this.entities.addAll(entities);
            notifyItemRangeInserted(cont, entities.size());
        }
    }

    /**
     * Returns the live list, so changes made through it bypass the adapter's change notifications.
     */
    public ArrayList<FavoriteAddressEntity> getEntities() {
        return entities;
    }

    /**
     * Only the first entry with a matching id is removed. Returning right after the removal also
     * ends the for-each loop before it advances over the modified list.
     */
    public void removeById(int orderId) {
        for (FavoriteAddressEntity order : entities) {
            if (order.getId() == orderId) {
                int index = entities.indexOf(order);
                entities.remove(index);
                notifyItemRemoved(index);
                return;
            }
        }
    }

    public final int iconForAlias(String alias) {
        // Checks run in the order home, work, favorite, so an alias containing several of these
        // gets the first match, and anything else gets the tag icon.
        if (alias.contains(context.getString(R.string.home))) return R.drawable.ic_home_v;
        if (alias.contains(context.getString(R.string.work)))
            return R.drawable.ic_working_briefcase;
        if (alias.contains(context.getString(R.string.favorite))) return R.drawable.ic_favorite;
        return R.drawable.ic_tag;
    }

    public ArrayList<String> getAliases() {
        ArrayList<String> aliases = new ArrayList<>();
        for (FavoriteAddressEntity entity : entities) aliases.add(entity.getAlias());
        return aliases;
    }

    public interface FavoriteAddressListener {
        void onAddressSelected(int pos);

        void onAddressDeleted(int pos);
    }
}
