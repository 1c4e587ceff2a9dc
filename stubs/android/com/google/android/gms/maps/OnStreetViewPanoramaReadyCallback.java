package com.google.android.gms.maps;

/** Stand-in for play-services-maps OnStreetViewPanoramaReadyCallback. */
public interface OnStreetViewPanoramaReadyCallback {
    void onStreetViewPanoramaReady(StreetViewPanorama panorama);
}
