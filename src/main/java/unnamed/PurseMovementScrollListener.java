/*
 * Drives paging for the purse movement list. On downward scrolls it copies the layout counts into
 * the fragment and, unless a load is already running, asks the presenter for more items.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.presentation.payment_method.purse_movement.PurseMovementFragment;

public class PurseMovementScrollListener extends RecyclerView.OnScrollListener {
  public final PurseMovementFragment fragment;

  public PurseMovementScrollListener(PurseMovementFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    //check for scroll down
    if (dy > 0) {
      fragment.visibleItemCount = fragment.layoutManager.getChildCount();
      fragment.totalItemCount = fragment.layoutManager.getItemCount();
      fragment.pastVisibleItems = fragment.layoutManager.findFirstVisibleItemPosition();

      if (!fragment.isLoading) {
        // Fires once the last item is on screen: 15 items scrolled past plus 5 visible reaches a
        // total of 20. Setting isLoading blocks further calls while it stays true.
        if (((fragment.pastVisibleItems + fragment.visibleItemCount) >= fragment.totalItemCount)) {
          fragment.isLoading = true;
          fragment.presenter.loadMore();
        }
      }
    }
  }
}
