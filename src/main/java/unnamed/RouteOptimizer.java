/*
 * Sends the route's coordinates to the server and maps the answer back onto the stops. The
 * answer's entries carry an index into the sent list and an order; sorting by order and looking up
 * each index rebuilds the route. The caller's list is trimmed of its origin in both outcomes, and
 * the view gets either the optimized stops or that trimmed list with an error.
 */
package unnamed;

import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.OptimizeRouteBodyEntity;
import com.rennoren.client.data.entity.OptimizeRouteEntity;
import com.rennoren.client.data.entity.PointsEntity;
import com.rennoren.client.data.network.order.OrderRestDataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Asks the server for the shortest order of a route's stops (POST client/optimize/points/). The
 * list starts with the origin, which stays first; the view gets the stops without it.
 */
public class RouteOptimizer {
    /**
     * Null while detached; both callbacks stop after trimming the caller's list when it is null.
     */
    public MoreDestinationsView view;
    /**
     * Public so another OrderDataSource can be put in before optimize is called.
     */
    public OrderDataSource dataSource = new OrderRestDataSource();

    public void attachView(MoreDestinationsView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    /**
     * Expects the origin at index 0 of destinations; that list is changed in place when the answer
     * arrives.
     */
    public void optimize(final ArrayList<DestinationEntity> destinations) {
        List<PointsEntity> points = new ArrayList<>();
        for (DestinationEntity destination : destinations) {
            PointsEntity point = new PointsEntity();
            point.setLatlon(destination.getLatlon());
            points.add(point);
        }
        // Snapshot taken before the callback removes the origin, so server indices still line up:
        // with [origin, A, B], index 2 is B here, not in the trimmed list.
        final ArrayList<DestinationEntity> route = new ArrayList<>(destinations);
        dataSource.optimizeRoute(new OrderDataSource.OptimizeRouteCallback() {
            @Override
            public void onSuccess(List<OptimizeRouteEntity> optimized) {
                // The caller's list loses the origin again, whatever the answer.
                if (!destinations.isEmpty()) destinations.remove(0);
                if (view == null) return;
                // A null answer counts as empty and so ends in the error branch below.
                ArrayList<OptimizeRouteEntity> sorted = new ArrayList<>(optimized != null ? optimized : new ArrayList<>());
                // Integer.compare avoids the overflow a subtraction could hit; entries with equal
                // order keep their answer order, as Collections.sort is stable.
                Collections.sort(sorted, (first, second) -> Integer.compare(first.getOrder(), second.getOrder()));
                ArrayList<DestinationEntity> stops = new ArrayList<>();
                for (OptimizeRouteEntity point : sorted) {
                    // Index 0 is the origin and is skipped; indices outside the snapshot are
                    // ignored rather than thrown on.
                    if (point.getIndex() > 0 && point.getIndex() < route.size()) stops.add(route.get(point.getIndex()));
                }
                // Every stop but the origin must come back. With [O, A, B, C] and orders giving
                // indices 3, 1, 2, stops is [C, A, B], size 3 equals 4 − 1 and succeeds; a missing
                // index gives size 2 and falls back. An empty input expects −1 and always falls
                // back.
                if (stops.size() != route.size() - 1) {
                    view.onDestinationsUpdated(destinations);
                    view.onOptimizeError("No se pudo optimizar la ruta");
                    return;
                }
                view.onDestinationsUpdated(stops);
                view.onRouteOptimized(stops);
            }

            @Override
            public void onError(String message) {
                // Trimmed on failure too, so the caller's list has the same shape after either
                // callback.
                if (!destinations.isEmpty()) destinations.remove(0);
                if (view == null) return;
                view.onDestinationsUpdated(destinations);
                view.onOptimizeError(message);
            }
        }, new OptimizeRouteBodyEntity(points));
    }
}
