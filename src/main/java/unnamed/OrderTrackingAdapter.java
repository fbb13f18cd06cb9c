/*
 * Shows a mixed list of delivery orders (TrackingEntity) and store orders (StoreTrackingEntity) in
 * a RecyclerView, using view type 1 for delivery rows and 2 for store rows. onCreateViewHolder
 * inflates a layout by view type and stores the parent's Context, which the bind helpers later
 * read for dimensions and strings, so binding depends on a holder having been created first.
 * onBindViewHolder fills the matching holder and calls helpers for the icon, labels, wait timer
 * and reorder button. addItems and clearItems change the shared items list and notify the adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.R;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.data.network.order_store.model.StoreTrackingEntity;
import com.rennoren.client.presentation.home.fragment.order_history.adapter.OrderViewHolder;
import com.rennoren.client.presentation.home.fragment.order_history.adapter.StoreViewHolder;

import java.util.ArrayList;
import java.util.Locale;

public class OrderTrackingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds both entity kinds. An object of any other type gets view type 1 but is left unbound by
     * onBindViewHolder.
     */
    public final ArrayList<Object> items = new ArrayList<>();
    public OrderViewHolder.ItemActionListener orderListener;
    public StoreViewHolder.StoreActionListener storeListener;
    public Context context;
    /**
     * When true, every row shows the tracking button and hides reorder. When false, tracking is
     * INVISIBLE and so still keeps its space, and reorder depends on isExpress.
     */
    public boolean showTracking;

    public OrderTrackingAdapter(OrderViewHolder.ItemActionListener listener, boolean showTracking, StoreViewHolder.StoreActionListener storeListener) {
        super();
        this.orderListener = listener;
        this.showTracking = showTracking;
        this.storeListener = storeListener;
    }

    /**
     * A null programmed date means an immediate shipment, which gets the delivery icon at
     * order_express_icon size. Otherwise the calendar icon is used at the programmed size. Both
     * image and size are set on every bind because holders are recycled between rows.
     */
    public final void bindIcon(OrderViewHolder holder, TrackingEntity order) {
        if (order.getProgrammedDate() == null) {
            holder.ivIcon.setImageResource(R.drawable.ic_delivery);
            holder.ivIcon.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.order_express_icon);
            holder.ivIcon.getLayoutParams().width = (int) context.getResources().getDimension(R.dimen.order_express_icon);
        } else {
            holder.ivIcon.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.order_express_programmed_icon);
            holder.ivIcon.getLayoutParams().width = (int) context.getResources().getDimension(R.dimen.order_express_programmed_icon);
            holder.ivIcon.setImageResource(R.drawable.ic_calendar);
        }
    }

    public final void bindType(OrderViewHolder holder, TrackingEntity order) {
        if (order.getProgrammedDate() == null) {
            holder.tvType.setText(context.getString(R.string.shipment));
        } else {
            holder.tvType.setText(context.getString(R.string.shipment_programmed));
        }
    }

    public final void bindOrderType(OrderViewHolder holder, TrackingEntity order) {
        holder.tvOrderType.setText(TrackingEntity.TypeOfOrders.getTypeName(order.getType()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Anything that is not a store entity maps to 1, including unknown types, so
     * onCreateViewHolder inflates row_order for it.
     */
    @Override
    public int getItemViewType(int position) {
        Object object = items.get(position);
        if (object instanceof TrackingEntity) {
            return 1;
        } else if (object instanceof StoreTrackingEntity) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object object = items.get(position);
        if (object instanceof TrackingEntity) {
            TrackingEntity order = (TrackingEntity) object;
            OrderViewHolder orderHolder = (OrderViewHolder) holder;
            orderHolder.btOrderTracking.setVisibility(showTracking ? View.VISIBLE : View.INVISIBLE);
            orderHolder.tvOrderDate.setText(DateFormatter.formatDate(order.getCreatedAt()));
            orderHolder.tvOrderTime.setText(DateFormatter.formatTime(order.getCreatedAt()));
            orderHolder.tvOrderId.setText(order.getCode() != null ? String.format("ID: %s", order.getCode()) : "");
            // Uses the price's own toString, unlike the store row below, which formats its total
            // to two decimals.
            orderHolder.tvOrderPrice.setText(String.format("S./ %s", order.getPrice().toString()));
            orderHolder.tvOrderStatus.setText(order.getStatusLabel());
            // Index 1 is the second destination. With fewer than two, address and contact are
            // cleared.
            if (order.getDestinations().size() > 1) {
                orderHolder.tvOrderAddress.setText(order.getDestinations().get(1).getNameDestination());
                orderHolder.tvOrderContactPerson.setText(order.getDestinations().get(1).getContactPerson());
            } else {
                orderHolder.tvOrderAddress.setText("");
                orderHolder.tvOrderContactPerson.setText("");
            }
            bindWaitTime(order, orderHolder);
            orderHolder.tvAssignmentCode.setText(order.getAssignmentCode());
            bindIcon(orderHolder, order);
            bindOrderType(orderHolder, order);
            bindType(orderHolder, order);
            bindReorder(showTracking, orderHolder, order);
        } else if (object instanceof StoreTrackingEntity) {
            StoreTrackingEntity order = (StoreTrackingEntity) object;
            StoreViewHolder orderHolder = (StoreViewHolder) holder;
            orderHolder.tvOrderDate.setText(DateFormatter.formatDate(order.getDateCreated()));
            orderHolder.tvOrderTime.setText(DateFormatter.formatTime(order.getDateCreated()));
            orderHolder.tvOrderId.setText(order.getCode() != null ? String.format("ID: %s", order.getCode()) : "");
            // %1$,.2f groups thousands and keeps two decimals, so 1234.5 becomes "S./ 1,234.50" in
            // an English locale.
            orderHolder.tvOrderPrice.setText(String.format(Locale.getDefault(), "S./ %1$,.2f", order.getTotal()));
            orderHolder.tvOrderStatus.setText(order.getStateLabel());
            orderHolder.tvOrderAddress.setText(order.getMerchant().getAddress());
            orderHolder.tvOrderContactPerson.setText(order.getClientFullname());
            orderHolder.tvMerchantName.setText(order.getMerchant().getTradename());
            orderHolder.btOrderTracking.setVisibility(showTracking ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cached for the bind helpers. It comes from the parent, so all rows share one context.
        context = parent.getContext();
        // Any view type other than 1 gets a store row, which matches the two values
        // getItemViewType returns.
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_order, parent, false);
            return new OrderViewHolder(v, orderListener);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_store_order, parent, false);
            return new StoreViewHolder(v, storeListener);
        }
    }

    public ArrayList<Object> getItems() {
        return this.items;
    }

    /**
     * Uses notifyDataSetChanged because every position is removed at once.
     */
    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    /**
     * Only destination numbers 1 and 2 can show a timer. The number minus one indexes
     * destinations, so number 2 reads index 1.
     */
    public final void bindWaitTime(TrackingEntity order, OrderViewHolder orderHolder) {
        if (order.getCurrentDestinationNumber() != 2 && order.getCurrentDestinationNumber() != 1) {
            hideWaitTime(orderHolder);
        } else {
            DestinationEntity destination = order.getDestinations().get(order.getCurrentDestinationNumber() - 1);
            // The comparison ignores case, so "ARRIVED" also matches. A null status hides the
            // timer.
            if (destination.getStatus() != null && destination.getStatus().equalsIgnoreCase("arrived")) {
                bindWaitLabel(order.getCurrentDestinationNumber(), orderHolder);
                // Starts the holder's timer from the destination's arrival time and the order's
                // waiting alert value.
                orderHolder.startWaitTimer(order.getWaitingTimeAlert(), destination.getArrivedAt());
            } else {
                hideWaitTime(orderHolder);
            }
        }
    }

    /**
     * Also makes the wait block visible. Number 1 gets the pick-up label and every other number
     * gets drop-off, though bindWaitTime only passes 1 or 2.
     */
    public final void bindWaitLabel(int currentDestinationNumber, OrderViewHolder orderHolder) {
        orderHolder.ctlWaitTime.setVisibility(View.VISIBLE);
        switch (currentDestinationNumber) {
            case 1:
                orderHolder.tvWaitingTimeLabel.setText(R.string.pick_up_text);
                break;
            case 2:
                orderHolder.tvWaitingTimeLabel.setText(R.string.dropoff_text);
                break;
            default:
                orderHolder.tvWaitingTimeLabel.setText(R.string.dropoff_text);
                break;
        }

    }

    public final void hideWaitTime(OrderViewHolder orderHolder) {
        orderHolder.ctlWaitTime.setVisibility(View.GONE);
    }

    /**
     * A null list is treated as empty. An empty adapter refreshes the whole set. Otherwise only
     * the new range is announced: with 10 existing and 5 new items, positions 10 to 14 are
     * notified.
     */
    public void addItems(ArrayList<Object> orders) {
        if (orders == null)
            orders = new ArrayList<>();
        if (items.isEmpty()) {
            this.items.addAll(orders);
            notifyDataSetChanged();
        } else {
            int startSize = this.items.size();
            this.items.addAll(orders);
            notifyItemRangeInserted(startSize, orders.size());
        }
    }

    /**
     * The parameter shadows the field of the same name, and onBindViewHolder passes the field in.
     * Reorder shows only when tracking is off and the order is express.
     */
    public final void bindReorder(boolean showTracking, OrderViewHolder holder, TrackingEntity data) {
        if (showTracking) {
            holder.btReorder.setVisibility(View.GONE);
        } else {
            if (data.isExpress()) {
                holder.btReorder.setVisibility(View.VISIBLE);
            } else {
                holder.btReorder.setVisibility(View.GONE);
            }
        }
    }
}
