package com.google.android.gms.maps;

/** Stand-in for play-services-maps GoogleMapOptions; the stand-in map takes no options. */
public final class GoogleMapOptions {
}
