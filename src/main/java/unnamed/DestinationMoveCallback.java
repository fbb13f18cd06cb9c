/*
 * Lets the user reorder the destination list by dragging, through ItemTouchHelper. Only vertical
 * drags are allowed. Each move event swaps the dragged item with the target in the adapter, and
 * the row is marked selected while it is held. When the drag ends, clearView deselects the row and
 * rebinds the whole list.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.presentation.home.fragment.shipping.multi_destination.DestinationAdapter;

/**
 * Destinations are reordered by dragging a row up or down; rows cannot be swiped away. The dragged
 * row is highlighted, and the numbers are redrawn when it is dropped.
 */
public class DestinationMoveCallback extends ItemTouchHelper.Callback {
    public final DestinationAdapter adapter;

    public DestinationMoveCallback(DestinationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The swipe flags are 0, so ItemTouchHelper never calls onSwiped.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        adapter.swapItems(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper that the move was applied, so it keeps tracking the
        // row at its new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Swiping is off.
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // This also runs on the change to idle, when viewHolder can be null; the instanceof test
        // is false for null as well.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof SelectableViewHolder) {
            ((SelectableViewHolder) viewHolder).select();
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof SelectableViewHolder) {
            ((SelectableViewHolder) viewHolder).deselect();
        }
        // The full rebind happens once, after the drop, rather than on each swap made during the
        // drag.
        adapter.notifyDataSetChanged();
    }
}
