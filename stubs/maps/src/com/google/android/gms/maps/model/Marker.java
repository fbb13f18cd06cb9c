// Stand-in for Play services Maps' Marker (the Maps library needs the Play services app): a marker the map keeps, not drawn.
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Marker {

    /** The map's marker list; remove() takes the marker out of it. */
    private final Collection<Marker> owner;
    private LatLng position;
    private String title;
    private BitmapDescriptor icon;
    private float rotation;
    private boolean visible = true;
    private Object tag;

    public Marker(MarkerOptions options, Collection<Marker> owner) {
        if (options.getPosition() == null) throw new IllegalArgumentException("no position in MarkerOptions");
        this.owner = owner;
        position = options.getPosition();
        title = options.getTitle();
        icon = options.getIcon();
        rotation = options.getRotation();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) throw new IllegalArgumentException("latlng cannot be null");
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Only takes the marker out of the owner collection, which must allow removal; in Play
     * services, removing a marker also takes it off the drawn map.
     */
    public void remove() {
        owner.remove(this);
    }

    @Override
    public String toString() {
        return "Marker{" + title + " at " + position + (visible ? "" : ", hidden") + "}";
    }
}
