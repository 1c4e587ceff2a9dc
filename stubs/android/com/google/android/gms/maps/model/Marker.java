package com.google.android.gms.maps.model;

import java.util.List;

/** Stand-in for play-services-maps Marker: a marker kept in its GoogleMap's marker list until the map is cleared. */
public final class Marker {
    private LatLng position;
    private final String title;

    /** Made by GoogleMap.addMarker. */
    public Marker(List<Marker> owner, MarkerOptions options) {
        if (options.position == null) throw new IllegalArgumentException("no position set");
        this.position = options.position;
        this.title = options.title;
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
}
