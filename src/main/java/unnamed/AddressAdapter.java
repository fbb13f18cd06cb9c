/*
 * Keeps the rows of the address lists in one ArrayList that onBindViewHolder reads by position,
 * and every change ends in a notify call so the RecyclerView redraws. Taps reach the listener as a
 * position, filtered by clickEnabled and a bounds check; setItems turns clicks back on each time
 * rows are replaced. A row's loading state lives on the AddressItem itself, so setItemLoading
 * flips the flag and redraws only that row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.R;
import com.rennoren.client.presentation.search_address.AddressViewHolder;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Rows of the address search screens: favorites, predictions, or the row for the typed query.
 * The three screens call the same operations under different names, so each has its aliases.
 * Clicks are ignored while a row's request runs (clicks disabled).
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressViewHolder> {
    public final Context context;
    public final AddressViewHolder.AddressClickListener listener;
    /**
     * The adapter owns this list, since setItems copies what it is given, but getItems and
     * getAddresses return this very list rather than a copy.
     */
    public ArrayList<AddressItem> items = new ArrayList<>();
    public boolean clickEnabled = true;

    public AddressAdapter(Context context, AddressViewHolder.AddressClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_address, parent, false);
        return new AddressViewHolder(view, position -> {
            // Positions outside 0..size-1 are dropped, for example -1, or 3 once the list has
            // shrunk to the single query row.
            if (clickEnabled && position >= 0 && position < items.size()) listener.onAddressClick(position);
        });
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        AddressItem item = items.get(position);
        holder.tvPrimaryText.setText(item.getPrimaryText());
        holder.tvSecondaryText.setText(item.getSecondaryText());
        // Only favorites get the favorite icon; predictions, the query row and any other type show
        // the location icon.
        holder.ivType.setImageResource(AddressItem.TYPE_FAVORITE.equals(item.getType()) ? R.drawable.ic_favorite : R.drawable.ic_location);
        holder.progressBar.setVisibility(item.isLoading() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ArrayList<AddressItem> getItems() {
        return items;
    }

    public ArrayList<AddressItem> getAddresses() {
        return getItems();
    }

    /**
     * Replaces the rows and enables clicks again.
     */
    public void setItems(ArrayList<AddressItem> items) {
        // Copied, so later changes to the caller's list don't alter the rows the adapter is
        // drawing.
        this.items = new ArrayList<>(items);
        clickEnabled = true;
        notifyDataSetChanged();
    }

    public void setAddresses(ArrayList<AddressItem> items) {
        setItems(items);
    }

    public void setItemsEnabled(boolean enabled) {
        clickEnabled = enabled;
    }

    public void setClickEnabled(boolean enabled) {
        setItemsEnabled(enabled);
    }

    public void setSelectable(boolean enabled) {
        setItemsEnabled(enabled);
    }

    /**
     * Shows or hides the spinner of one row.
     */
    public void setItemLoading(boolean loading, AddressItem item) {
        item.setLoading(loading);
        // AddressItem does not override equals, so only the same instance matches; an item not in
        // the list keeps its new flag, but no row is redrawn.
        int position = items.indexOf(item);
        if (position >= 0) notifyItemChanged(position);
    }

    public void setLoading(boolean loading, AddressItem item) {
        setItemLoading(loading, item);
    }

    public void setSelected(boolean loading, AddressItem item) {
        setItemLoading(loading, item);
    }

    /**
     * The list becomes the one row that searches the query when tapped.
     */
    public void updateQuery(String query) {
        ArrayList<AddressItem> queryRow = new ArrayList<>();
        // TYPE_LOADING marks the query row: its primary text is the query, and its secondary text
        // is the localized search label.
        queryRow.add(new AddressItem(AddressItem.TYPE_LOADING, query, context.getString(R.string.search_this_address)));
        setItems(queryRow);
    }

    public void filter(String query) {
        updateQuery(query);
    }

    /**
     * Drops the predictions and the query row; favorites stay.
     */
    public void hidePredictions() {
        for (Iterator<AddressItem> it = items.iterator(); it.hasNext(); ) {
            // Removing through the iterator avoids a ConcurrentModificationException during the
            // loop.
            if (!AddressItem.TYPE_FAVORITE.equals(it.next().getType())) it.remove();
        }
        notifyDataSetChanged();
    }

    public void clearSuggestions() {
        hidePredictions();
    }

    public void clear() {
        hidePredictions();
    }

    public void clearAddresses() {
        items.clear();
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }
}
