package com.google.android.gms.maps.model;

/** Stand-in for play-services-maps StreetViewPanoramaLink: a neighbouring panorama and its bearing. */
public final class StreetViewPanoramaLink {
    public final String panoId;
    public final float bearing;

    public StreetViewPanoramaLink(String panoId, float bearing) {
        this.panoId = panoId;
        this.bearing = bearing;
    }
}
