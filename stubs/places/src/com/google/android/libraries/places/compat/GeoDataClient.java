// Stand-in for the Places SDK compat library's GeoDataClient (Places needs Google's server): autocomplete and place details from android.location's Geocoder.
package com.google.android.libraries.places.compat;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each prediction is an address the Geocoder finds for the query; its place id names the address
 * for getPlaceById for the rest of the process.
 */
public class GeoDataClient {

    private static final int MAX_PREDICTIONS = 5;
    private static final Map<String, Place> PLACES = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_PLACE_ID = new AtomicInteger(1);

    private final Context context;

    GeoDataClient(Context context) {
        this.context = context;
    }

    /**
     * Addresses inside the bounds come first (the bounds bias the results; boundsMode is not
     * told apart). A Geocoder error fails the task with an ApiException.
     */
    public Task<AutocompletePredictionBufferResponse> getAutocompletePredictions(
            String query, LatLngBounds bounds, int boundsMode, AutocompleteFilter filter) {
        TaskCompletionSource<AutocompletePredictionBufferResponse> result = new TaskCompletionSource<>();
        new Geocoder(context).getFromLocationName(query, MAX_PREDICTIONS, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                List<AutocompletePrediction> inside = new ArrayList<>();
                List<AutocompletePrediction> outside = new ArrayList<>();
                for (Address address : addresses) {
                    if (!address.hasLatitude() || !address.hasLongitude()) continue;
                    Place place = new Place("geocoded-" + NEXT_PLACE_ID.getAndIncrement(), address);
                    PLACES.put(place.getId(), place);
                    boolean biased = bounds != null && bounds.contains(place.getLatLng());
                    (biased ? inside : outside).add(new AutocompletePrediction(place, query));
                }
                inside.addAll(outside);
                result.setResult(new AutocompletePredictionBufferResponse(inside));
            }

            @Override
            public void onError(String message) {
                result.setException(new ApiException(new Status(CommonStatusCodes.ERROR, message)));
            }
        });
        return result.getTask();
    }

    /**
     * Fails with an ApiException when an id is not one of the predictions made so far.
     */
    public Task<PlaceBufferResponse> getPlaceById(String... placeIds) {
        List<Place> places = new ArrayList<>();
        for (String placeId : placeIds) {
            Place place = PLACES.get(placeId);
            if (place == null) {
                return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "Unknown place id " + placeId)));
            }
            places.add(place);
        }
        return Tasks.forResult(new PlaceBufferResponse(places));
    }
}
