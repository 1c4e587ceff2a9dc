package com.google.android.gms.maps.model;

/** Stand-in for play-services-maps StreetViewPanoramaLocation: only its links. */
public final class StreetViewPanoramaLocation {
    public final StreetViewPanoramaLink[] links;

    public StreetViewPanoramaLocation(StreetViewPanoramaLink[] links) {
        this.links = links;
    }
}
