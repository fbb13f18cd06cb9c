/*
 * Lets cart rows be swiped away but never reordered by dragging. Only the row's foreground view is
 * moved and reset, so whatever sits behind it stays in place during the swipe. A finished swipe
 * passes the row's adapter position to the listener.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.presentation.cart.adapter.CartViewHolder;

public class CartSwipeCallback extends ItemTouchHelper.SimpleCallback {

  public SwipeListener listener;

  public CartSwipeCallback(int dragDirs, int swipeDirs, SwipeListener listener) {
    super(dragDirs, swipeDirs);
    this.listener = listener;
  }

  @Override
  public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
    float dX, float dY, int actionState, boolean isCurrentlyActive) {
    // Every view holder in the attached list must be a CartViewHolder, or this cast throws.
    View foregroundView = ((CartViewHolder) viewHolder).viewForeground;
    ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY, actionState,
      isCurrentlyActive);
  }

  @Override
  public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    // This can be RecyclerView.NO_POSITION if the row has already left the adapter.
    listener.onSwiped(viewHolder.getAdapterPosition());
  }

  @Override
  public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    View foregroundView = ((CartViewHolder) viewHolder).viewForeground;
    ItemTouchHelper.Callback.getDefaultUIUtil().clearView(foregroundView);
  }

  @Override
  public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
    RecyclerView.ViewHolder target) {
    return false;
  }

  public interface SwipeListener {
    void onSwiped(int idx);
  }
}
