package unnamed;

/**
 * Shows the user's virtual points.
 */
public interface VirtualPointsView extends BaseContract {

    void showVirtualPoints(double virtualPoints);
}
