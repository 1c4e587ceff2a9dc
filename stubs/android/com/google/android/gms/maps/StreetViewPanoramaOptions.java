package com.google.android.gms.maps;

/** Stand-in for play-services-maps StreetViewPanoramaOptions; the stand-in panorama takes no options. */
public final class StreetViewPanoramaOptions {
}
