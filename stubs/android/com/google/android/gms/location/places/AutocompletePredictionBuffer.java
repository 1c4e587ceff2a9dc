package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Status;

import java.util.List;

/** Stand-in for the old Places API AutocompletePredictionBuffer. */
public final class AutocompletePredictionBuffer extends ResultBuffer<AutocompletePrediction> {
    AutocompletePredictionBuffer(Status status, List<? extends AutocompletePrediction> predictions) {
        super(status, predictions);
    }
}
