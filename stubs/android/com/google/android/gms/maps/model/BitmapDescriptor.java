package com.google.android.gms.maps.model;

/** Stand-in for play-services-maps BitmapDescriptor: names the drawable resource of a marker icon. */
public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
