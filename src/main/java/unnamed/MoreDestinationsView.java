package unnamed;

import com.rennoren.client.data.entity.DestinationEntity;

import java.util.List;

/**
 * The multi-stop list: the optimized order, or why it failed; the list without the origin either
 * way.
 */
public interface MoreDestinationsView {
    void onRouteOptimized(List<DestinationEntity> destinations);

    void onOptimizeError(String message);

    void onDestinationsUpdated(List<DestinationEntity> destinations);
}
