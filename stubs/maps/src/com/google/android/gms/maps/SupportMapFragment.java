// Stand-in for Play services Maps' SupportMapFragment (the real one renders through the Play services app): a plain grey view and its GoogleMap.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waitingCallbacks = new ArrayList<>();
    private GoogleMap map;

    /**
     * The map's view is a light-grey box holding the controls container (id 1) with the
     * my-location button (id 2), which stays hidden as nothing is drawn.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout mapView = new FrameLayout(context);
        mapView.setBackgroundColor(0xFFE5E3DF);
        FrameLayout controls = new FrameLayout(context);
        controls.setId(1);
        View myLocationButton = new View(context);
        myLocationButton.setId(2);
        myLocationButton.setVisibility(View.GONE);
        controls.addView(myLocationButton);
        mapView.addView(controls);
        map = new GoogleMap(context, mapView, myLocationButton);
        for (OnMapReadyCallback callback : waitingCallbacks) deliver(callback);
        waitingCallbacks.clear();
        return mapView;
    }

    /**
     * The callback runs on the main looper once the map's view exists.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) waitingCallbacks.add(callback);
        else deliver(callback);
    }

    private void deliver(OnMapReadyCallback callback) {
        GoogleMap ready = map;
        mainHandler.post(() -> callback.onMapReady(ready));
    }

    @Override
    public void onDestroyView() {
        map.stopMyLocation();
        map = null;
        super.onDestroyView();
    }
}
