package com.google.android.gms.maps.model;

import java.util.List;

/** Stand-in for play-services-maps Marker: a marker kept in its GoogleMap's marker list until removed. */
public final class Marker {
    private final List<Marker> owner;
    private LatLng position;
    private final String title;
    private final float alpha;

    /** Made by GoogleMap.addMarker. */
    public Marker(List<Marker> owner, MarkerOptions options) {
        if (options.position == null) throw new IllegalArgumentException("no position set");
        this.owner = owner;
        this.position = options.position;
        this.title = options.title;
        this.alpha = options.alpha;
        owner.add(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public float getAlpha() {
        return alpha;
    }

    public void remove() {
        owner.remove(this);
    }
}
