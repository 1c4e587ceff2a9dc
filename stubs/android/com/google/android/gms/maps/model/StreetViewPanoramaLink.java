package com.google.android.gms.maps.model;

/** Stand-in for play-services-maps StreetViewPanoramaLink; the stand-in panoramas have no links. */
public final class StreetViewPanoramaLink {
    private StreetViewPanoramaLink() {
    }
}
