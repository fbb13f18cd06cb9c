// Stand-in for the Places SDK compat library's PlaceBufferResponse (Places needs Google's server): the places asked for by id.
package com.google.android.libraries.places.compat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlaceBufferResponse implements Iterable<Place> {

    private final List<Place> places;

    PlaceBufferResponse(List<Place> places) {
        this.places = new ArrayList<>(places);
    }

    public int getCount() {
        return places.size();
    }

    public Place get(int position) {
        return places.get(position);
    }

    @Override
    public Iterator<Place> iterator() {
        return places.iterator();
    }

    /** Empties the buffer; places already taken from it stay usable. */
    public void release() {
        places.clear();
    }
}
