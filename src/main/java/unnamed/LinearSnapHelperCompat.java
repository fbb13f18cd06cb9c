package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snap helper that aligns the chosen item with the start of the list instead of its centre.
 */
public class LinearSnapHelperCompat extends LinearSnapHelper {

    public OrientationHelper verticalHelper;
    public OrientationHelper horizontalHelper;

    public BaseRecyclerAdapter adapter;

    /**
     * Returns the lazily created helper for the horizontal axis.
     *
     * @param layoutManager Layout manager to attach to
     * @return The lazily created {@link OrientationHelper}
     */
    @NonNull
    private OrientationHelper getHorizontalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (this.horizontalHelper == null) {
            this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return this.horizontalHelper;
    }

    /**
     * Returns the lazily created helper for the vertical axis.
     *
     * @param layoutManager Layout manager to attach to
     * @return The lazily created {@link OrientationHelper}
     */
    @NonNull
    private OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (this.verticalHelper == null) {
            this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return this.verticalHelper;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView)
            throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
        // The adapter is only replaced when it is a BaseRecyclerAdapter. Otherwise the field keeps
        // its previous value, including after detaching with null.
        if(recyclerView != null && recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof BaseRecyclerAdapter){
            adapter = (BaseRecyclerAdapter) recyclerView.getAdapter();
        }
    }
    @Nullable
    @Override
    public View findSnapView(@NonNull RecyclerView.LayoutManager layoutManager) {
        // For LinearLayoutManager, canScrollHorizontally() picks the horizontal or vertical helper. Other layout
        // managers use the base behaviour.
        if (layoutManager instanceof LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
            } else {
                return findCenterView(layoutManager, getVerticalHelper(layoutManager));
            }
        }

        return super.findSnapView(layoutManager);
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
                                               @NonNull View targetView) {
        // out[0] is the x distance and out[1] the y distance. An axis whose canScroll check is
        // false gets 0, so no scroll happens on it.
        int[] out = new int[2];

        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    /**
     * Finds the view to snap to: the first item if at least half of it is shown,
     * otherwise the next one.
     * <p>
     *
     * @param layoutManager Layout manager associated with the attached RecyclerView.
     * @param helper        The relevant OrientationHelper.
     * @return The View to snap to, or null if the last item is fully shown.
     */
    @Nullable
    public final View findCenterView(@NonNull RecyclerView.LayoutManager layoutManager,
                                 @NonNull OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
            int position = linearManager.findFirstVisibleItemPosition();

            boolean isLastItem = linearManager
                    .findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
            // No snap view is returned when the position is NO_POSITION or when the last item is
            // fully shown.
            if (position == RecyclerView.NO_POSITION || isLastItem) {
                return null;
            }

            View child = layoutManager.findViewByPosition(position);
            // The child is kept when its decorated end is positive and at least half its decorated
            // size. For a 200 px item, an end at 120 keeps it, while an end at 80 moves on to the
            // next item.
            if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2 && helper.getDecoratedEnd(child) > 0) {
                return child;
            } else {
                if (linearManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    return null;
                } else {
                    return layoutManager.findViewByPosition(position + 1);
                }
            }
        }

        // Layout managers that are not linear fall back to the base snap view.
        return super.findSnapView(layoutManager);
    }

    /**
     * Distance needed to scroll in order to align the target view with the start of the parent.
     * <p>
     * The orientation helper should created based on the layout manager of the parent RecyclerView.
     *
     * @param targetView Target view to align with the start of the parent
     * @param helper     The relevant OrientationHelper.
     * @return distance required to scroll to align child with the start of the parent
     */
    public final int distanceToStart(@NonNull View targetView, @NonNull OrientationHelper helper) {
        // Positive when the view starts after the padded edge. For example, a start of 150 with
        // padding 16 gives a scroll of 134.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

}
