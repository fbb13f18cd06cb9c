/*
 * Binds each stop of a tracked order to one row: its name, arrival time, state icon, and the
 * connector lines, which are hidden at the two ends of the list. setDestinations supplies the
 * rows, and setStatus supplies the order status and tracking snapshot that decide which row shows
 * the loading view. Each setter redraws every row, so the two can be called in either order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.R;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.presentation.tracking.adapter.StatusOrderViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The stops of a tracked order, top to bottom, joined by a line: each with its state icon and
 * arrival time; the stop the courier is heading to shows a loading animation.
 */
public class StatusAdapter extends RecyclerView.Adapter<StatusOrderViewHolder> {
    /**
     * Owned by the adapter. setDestinations copies the caller's elements into it, so later changes
     * to the caller's list don't show here.
     */
    public final ArrayList<DestinationEntity> destinations = new ArrayList<>();
    public String status;
    public TrackingEntity tracking;

    public StatusAdapter() {
    }

    public void clear() {
        destinations.clear();
        notifyDataSetChanged();
    }

    public void setDestinations(List<DestinationEntity> destinations) {
        this.destinations.clear();
        // A null list leaves the adapter empty rather than throwing.
        if (destinations != null) this.destinations.addAll(destinations);
        notifyDataSetChanged();
    }

    public void setStatus(String status, TrackingEntity tracking) {
        this.status = status;
        this.tracking = tracking;
        notifyDataSetChanged();
    }

    @Override
    public StatusOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_status_order, parent, false);
        return new StatusOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StatusOrderViewHolder holder, int position) {
        DestinationEntity destination = destinations.get(position);
        holder.tvStatusOrder.setText(destination.getNameDestination());
        // A null arrival time sets an empty string, so a recycled row never keeps the previous
        // stop's time.
        holder.tvTime.setText(destination.getArrivedAt() != null ? DateFormatter.formatTime(destination.getArrivedAt()) : "");
        holder.ivStatus.setImageDrawable(destination.getStatusImage(holder.itemView.getContext()));
        // The first row hides its top line and the last row its bottom line. A single row hides
        // both.
        holder.lineTop.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.lineBottom.setVisibility(position == destinations.size() - 1 ? View.INVISIBLE : View.VISIBLE);

        // Compares against the enum name, ignoring case. A null status counts as not ended.
        boolean ended = TrackingEntity.OrderStatus.ENDED.name().equalsIgnoreCase(status);
        // The destination number counts from 1 and positions from 0, so number 2 marks position 1.
        boolean current = tracking != null && tracking.getCurrentDestinationNumber() == position + 1;
        // Both views are set on every bind, so a recycled row never keeps the animation or the
        // hidden icon.
        holder.loadingView.setVisibility(current && !ended ? View.VISIBLE : View.GONE);
        holder.ivStatus.setVisibility(current && !ended ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return destinations.size();
    }
}
