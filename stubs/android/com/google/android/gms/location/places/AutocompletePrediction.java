package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

/** Stand-in for the old Places API AutocompletePrediction. */
public interface AutocompletePrediction {
    String getPlaceId();

    /** The place's name and address; the stand-in applies no style. */
    CharSequence getFullText(CharacterStyle matchStyle);
}
