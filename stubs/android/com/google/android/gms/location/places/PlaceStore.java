package com.google.android.gms.location.places;

import android.content.Context;
import android.text.style.CharacterStyle;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

/**
 * Stand-in helper (not in the real API): the places the stand-in Places API knows, read once from
 * the app's assets/places.json. A query matches a place when every typed word (case and accents
 * ignored) starts a word of its name or address; results keep the file's order, at most five.
 */
public final class PlaceStore {
    private static final int MAX_RESULTS = 5;
    /** The place types the app tells apart; the file's other types are not kept. */
    private static final List<String> TYPE_NAMES = Arrays.asList("route", "street_address");
    private static final int[] TYPE_VALUES = {Place.TYPE_ROUTE, Place.TYPE_STREET_ADDRESS};
    private static List<StoredPlace> places;

    private PlaceStore() {
    }

    private static synchronized List<StoredPlace> all(Context context) {
        if (places == null) {
            try (InputStream in = context.getApplicationContext().getAssets().open("places.json")) {
                JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                List<StoredPlace> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) list.add(new StoredPlace(array.getJSONObject(i)));
                places = list;
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("cannot read assets/places.json", e);
            }
        }
        return places;
    }

    /** Places matching the typed text, inside the bounds (if any) and passing the filter (if any). */
    public static List<Place> search(Context context, String query, LatLngBounds bounds, AutocompleteFilter filter) {
        return new ArrayList<Place>(find(context, query, bounds, filter));
    }

    static List<StoredPlace> find(Context context, String query, LatLngBounds bounds, AutocompleteFilter filter) {
        List<StoredPlace> found = new ArrayList<>();
        String[] words = normalize(query).trim().split("[^a-z0-9]+");
        if (words.length == 0 || words[0].isEmpty()) return found;
        for (StoredPlace place : all(context)) {
            // Bounds strictly exclude any place outside them here, whereas the real GeoDataApi
            // only uses bounds to bias which predictions come first.
            if (found.size() < MAX_RESULTS && place.matches(words)
                    && (bounds == null || bounds.contains(place.latLng))
                    && (filter == null || filter.accepts(place.types) && place.inCountry(filter.getCountry()))) {
                found.add(place);
            }
        }
        return found;
    }

    static StoredPlace byId(Context context, String id) {
        for (StoredPlace place : all(context)) {
            if (place.id.equals(id)) return place;
        }
        return null;
    }

    private static String normalize(String text) {
        String lower = text.toLowerCase(Locale.ROOT).replace('ł', 'l');
        return Normalizer.normalize(lower, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    static final class StoredPlace implements Place, AutocompletePrediction {
        final String id;
        final String name;
        final String address;
        final String country;
        final LatLng latLng;
        final List<Integer> types = new ArrayList<>();
        private final List<String> words;

        StoredPlace(JSONObject json) throws JSONException {
            id = json.getString("id");
            name = json.getString("name");
            address = json.getString("address");
            country = json.getString("country");
            latLng = new LatLng(json.getDouble("lat"), json.getDouble("lng"));
            JSONArray typeNames = json.getJSONArray("types");
            for (int i = 0; i < typeNames.length(); i++) {
                int index = TYPE_NAMES.indexOf(typeNames.getString(i));
                if (index >= 0) types.add(TYPE_VALUES[index]);
            }
            words = Arrays.asList(normalize(name + " " + address).split("[^a-z0-9]+"));
        }

        boolean matches(String[] queryWords) {
            for (String queryWord : queryWords) {
                boolean hit = false;
                for (String word : words) hit |= word.startsWith(queryWord);
                if (!hit) return false;
            }
            return true;
        }

        /** By ISO code, or by the country name that ends the address. */
        boolean inCountry(String filterCountry) {
            return filterCountry == null || filterCountry.equalsIgnoreCase(country)
                    || normalize(address).endsWith(", " + normalize(filterCountry));
        }

        @Override public String getPlaceId() {
            return id;
        }

        @Override public CharSequence getName() {
            return name;
        }

        @Override public LatLng getLatLng() {
            return latLng;
        }

        @Override public List<Integer> getPlaceTypes() {
            return types;
        }

        @Override public CharSequence getFullText(CharacterStyle matchStyle) {
            return address.startsWith(name + ",") ? address : name + ", " + address;
        }

        @Override public String toString() {
            return getFullText(null).toString();
        }
    }
}
