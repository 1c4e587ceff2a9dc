package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/** Stand-in for the old Places API Place (play-services-places): a place and its types. */
public interface Place {
    int TYPE_ROUTE = 1020;
    int TYPE_STREET_ADDRESS = 1021;

    CharSequence getName();

    LatLng getLatLng();

    List<Integer> getPlaceTypes();
}
