package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/** Stand-in for the old Places API Place (play-services-places): a place and its types. */
public interface Place {
    int TYPE_ESTABLISHMENT = 34;
    int TYPE_LOCALITY = 1009;
    int TYPE_POLITICAL = 1012;
    int TYPE_POINT_OF_INTEREST = 1013;
    int TYPE_ROUTE = 1020;
    int TYPE_STREET_ADDRESS = 1021;

    String getId();

    CharSequence getName();

    CharSequence getAddress();

    LatLng getLatLng();

    List<Integer> getPlaceTypes();
}
