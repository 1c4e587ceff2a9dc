/*
 * Backs an AutoCompleteTextView with place predictions. The adapter's Filter calls getAutocomplete
 * on a worker thread, which blocks on the Places request, copies each prediction into a
 * PlaceAutocomplete and releases the buffer. publishResults then swaps resultList and notifies the
 * view. getCount and getItem read only resultList, not ArrayAdapter's own storage. Until
 * setGoogleApiClient supplies a connected client, every filter pass ends with no results.
 */
package com.raltania.presentation.view.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Address suggestions for an AutoCompleteTextView, asked of the Places API for the typed text
 * within the given bounds and filter. Each row shows the prediction's full text.
 */
public class AdapterArrayPlaces extends ArrayAdapter<AdapterArrayPlaces.PlaceAutocomplete> implements Filterable {

    /**
     * Upper bound on await, so the filter thread blocks for at most one minute per query.
     */
    private static final int PREDICTION_TIMEOUT_SECONDS = 60;

    private final LatLngBounds bounds;
    private final AutocompleteFilter placeFilter;
    private GoogleApiClient googleApiClient;
    /**
     * Starts empty, so getCount is 0 before the first filter pass.
     */
    private List<PlaceAutocomplete> resultList = new ArrayList<>();

    public AdapterArrayPlaces(Context context, int resource, LatLngBounds bounds, AutocompleteFilter filter) {
        super(context, resource);
        this.bounds = bounds;
        this.placeFilter = filter;
    }

    public void setGoogleApiClient(GoogleApiClient googleApiClient) {
        this.googleApiClient = googleApiClient;
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public PlaceAutocomplete getItem(int position) {
        return resultList.get(position);
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new Filter, but every one of them writes the same resultList through
        // the adapter.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Runs on the filter's worker thread, so waiting for the predictions is allowed.
                FilterResults results = new FilterResults();
                // A null constraint skips the request. It ends like a failed request: values stay
                // unset and count stays 0.
                List<PlaceAutocomplete> found = (constraint != null) ? getAutocomplete(constraint) : null;
                if (found != null) {
                    results.values = found;
                    results.count = found.size();
                }
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A successful but empty prediction list also has count 0, so it takes the else
                // branch.
                if (results != null && results.count > 0) {
                    resultList = (List<PlaceAutocomplete>) results.values;
                    notifyDataSetChanged();
                } else {
                    // A fresh empty list means getItem can no longer return stale rows.
                    // notifyDataSetInvalidated tells the view the old data is gone.
                    resultList = new ArrayList<>();
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    /**
     * Null when there is no connected client or the request fails.
     */
    private List<PlaceAutocomplete> getAutocomplete(CharSequence constraint) {
        if (googleApiClient == null || !googleApiClient.isConnected()) {
            return null;
        }
        AutocompletePredictionBuffer buffer = Places.GeoDataApi
                .getAutocompletePredictions(googleApiClient, constraint.toString(), bounds, placeFilter)
                .await(PREDICTION_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        // On a failed status the buffer is still released before returning null, just as on
        // success.
        if (!buffer.getStatus().isSuccess()) {
            buffer.release();
            return null;
        }
        List<PlaceAutocomplete> list = new ArrayList<>();
        for (AutocompletePrediction prediction : buffer) {
            // getFullText(null) applies no style span, so the text is plain, without match
            // highlighting.
            list.add(new PlaceAutocomplete(prediction.getPlaceId(), prediction.getFullText(null)));
        }
        // Released only after the loop, because the predictions are read out of the buffer.
        buffer.release();
        return list;
    }

    /**
     * One suggestion: the place id to look up and the text shown for it.
     */
    public static class PlaceAutocomplete {
        /**
         * Both fields are public and mutable. ArrayAdapter shows each row through toString, so the
         * description is what the user sees.
         */
        public CharSequence placeId;
        public CharSequence description;

        PlaceAutocomplete(CharSequence placeId, CharSequence description) {
            this.placeId = placeId;
            this.description = description;
        }

        @Override
        public String toString() {
            return description.toString();
        }
    }
}
