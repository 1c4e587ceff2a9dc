package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Status;

import java.util.List;

/** Stand-in for the old Places API PlaceBuffer: the places found by GeoDataApi.getPlaceById. */
public final class PlaceBuffer extends ResultBuffer<Place> {
    PlaceBuffer(Status status, List<? extends Place> places) {
        super(status, places);
    }
}
