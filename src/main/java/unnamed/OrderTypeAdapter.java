/*
 * Backs the order type list: each bind checks the radio button, fills the title and description,
 * shows the programmed button only for programmable types, and shows a schedule line only under
 * the selected item. Selection changes through updateSelection, which picks by position, or
 * setSelectedType, which picks by type and copies over the date or window; both then rebind the
 * whole list. setProgrammedDate stores a label and the date it belongs to, and scheduleText shows
 * that label instead of the formatted date when an item's programmed date matches it to the
 * millisecond.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.R;
import com.rennoren.client.presentation.type_of_order.TypeOfOrderViewHolder;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The order types with a radio button each; programmable types offer a date, and the chosen type
 * shows its date or delivery window.
 */
public class OrderTypeAdapter extends RecyclerView.Adapter<TypeOfOrderViewHolder> {
    /**
     * Never null after setItems, and getItems hands out this same list object, so edits a caller
     * makes through it change what the adapter binds.
     */
    public ArrayList<OrderType2> items = new ArrayList<>();
    public final TypeOfOrderViewHolder.OrderTypeListener listener;
    public String programmedLabel;
    private Calendar programmedLabelDate;

    public OrderTypeAdapter(TypeOfOrderViewHolder.OrderTypeListener listener) {
        this.listener = listener;
    }

    public void setItems(ArrayList<OrderType2> items) {
        // A null list becomes an empty one, so getItemCount and the selection loops can run before
        // any types arrive.
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    public ArrayList<OrderType2> getItems() {
        return items;
    }

    public void updateSelection(int position) {
        // Exactly one item ends up selected when position is in range; an out-of-range position
        // such as -1 clears every selection.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }

    /** Marks the item of the same type as chosen, taking over its date or window. */
    public void setSelectedType(OrderType2 orderType) {
        for (int i = 0; i < items.size(); i++) {
            OrderType2 item = items.get(i);
            // Matching goes by isSameType rather than by identity, so a type built elsewhere, such
            // as one restored from a saved order, can select its row in this list.
            boolean same = item.isSameType(orderType);
            item.setSelected(same);
            // Nothing is copied when the caller passed the list's own item, since it already holds
            // its own date or window.
            if (same && item != orderType) {
                // A delivery window wins: when the incoming type has one, its programmed date is
                // not copied over.
                if (orderType.getDeliveryWindow() != null) item.setDeliveryWindow(orderType.getDeliveryWindow());
                else item.setProgrammedDate(orderType.getProgrammedDate());
            }
        }
        notifyDataSetChanged();
    }

    /** The text shown under the chosen type for the date just picked. */
    public void setProgrammedDate(String label, Calendar date) {
        this.programmedLabel = label;
        // The label is used only while an item's programmed date has the same millisecond time as
        // this date, so picking another date falls back to the formatted text.
        this.programmedLabelDate = date;
        notifyDataSetChanged();
    }

    @Override
    public TypeOfOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_type_of_order, parent, false);
        return new TypeOfOrderViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(TypeOfOrderViewHolder holder, int position) {
        OrderType2 item = items.get(position);
        holder.rbSelection.setChecked(item.isSelected());
        holder.tvName.setText(item.getTitle());
        holder.tvDescription.setText(item.getDescription());
        holder.btnProgrammed.setVisibility(item.isProgrammable() ? View.VISIBLE : View.GONE);
        // Unselected rows get null, which hides the date line under them.
        String schedule = item.isSelected() ? scheduleText(item) : null;
        holder.tvProgrammedDate.setVisibility(schedule != null ? View.VISIBLE : View.GONE);
        holder.tvProgrammedDate.setText(schedule);
    }

    /** "day month, time" for a programmed date, the window for a delivery window, else null. */
    public final String scheduleText(OrderType2 item) {
        // The date is checked before the window, so an item that has both shows its date.
        Calendar date = item.getProgrammedDate();
        if (date != null) {
            if (programmedLabel != null && programmedLabelDate != null
                    && programmedLabelDate.getTimeInMillis() == date.getTimeInMillis()) return programmedLabel;
            // For a date on the 5th the text is "5 ", then the name DateFormatter.monthName gives
            // for the zero-based Calendar month, a comma and the time from
            // DateFormatter.formatTime.
            return String.format("%s %s, %s", date.get(Calendar.DAY_OF_MONTH),
                    DateFormatter.monthName(date.get(Calendar.MONTH)), DateFormatter.formatTime(date));
        }
        if (item.getDeliveryWindow() != null) return item.getDeliveryWindow().getTimeWindow();
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
