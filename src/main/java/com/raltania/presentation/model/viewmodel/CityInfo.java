/*
 * Holds the fixed settings of one city: its centre point, map bounds, currency, area unit, and
 * price and size limits. Static helpers search a list of known cities, which getKnownCities builds
 * from three Constants entries on every call. Both lookups walk that list in the same order and
 * stop at the first match.
 */
package com.raltania.presentation.model.viewmodel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.raltania.presentation.Constants;

import java.util.ArrayList;
import java.util.List;

public class CityInfo {

    private final String name;
    private final String country;
    private final LatLng cityCenterLocation;
    private final LatLngBounds bounds;
    private final String currency;
    private final String areaUnit;
    private final int priceLimitMinPurchase;
    private final int priceLimitMaxPurchase;
    private final int priceLimitMinRental;
    private final int priceLimitMaxRental;
    private final int sizeLimitMin;
    private final int sizeLimitMax;

    /**
     * The parameter named state is stored as country, geoLocation as the city centre and
     * countryBounds as bounds. Prices have separate purchase and rental pairs, while size has one
     * pair for both.
     */
    public CityInfo(String name, String state, LatLng geoLocation, LatLngBounds countryBounds, String currency, String areaUnit, int priceLimitMinPurchase, int priceLimitMaxPurchase, int priceLimitMinRental, int priceLimitMaxRental, int sizeLimitMin, int sizeLimitMax) {
        this.name = name;
        this.country = state;
        this.cityCenterLocation = geoLocation;
        this.bounds = countryBounds;
        this.currency = currency;
        this.areaUnit = areaUnit;
        this.priceLimitMinPurchase = priceLimitMinPurchase;
        this.priceLimitMaxPurchase = priceLimitMaxPurchase;
        this.priceLimitMinRental = priceLimitMinRental;
        this.priceLimitMaxRental = priceLimitMaxRental;
        this.sizeLimitMin = sizeLimitMin;
        this.sizeLimitMax = sizeLimitMax;
    }

    public String getName() {
        return name;
    }

    public String getCountry() {
        return country;
    }

    public LatLng getLocation() {
        return cityCenterLocation;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public String getCurrency() {
        return currency;
    }

    public String getAreaUnit() {
        return areaUnit;
    }

    public int getPriceLimitMinPurchase() {
        return priceLimitMinPurchase;
    }

    public int getPriceLimitMaxPurchase() {
        return priceLimitMaxPurchase;
    }

    public int getPriceLimitMinRental() {
        return priceLimitMinRental;
    }

    public int getPriceLimitMaxRental() {
        return priceLimitMaxRental;
    }

    public int getSizeLimitMin() {
        return sizeLimitMin;
    }

    public int getSizeLimitMax() {
        return sizeLimitMax;
    }

    /**
     * Removes the ", name, country" suffix of the first known city found in the address; for
     * example, with name X and country Y, "1 Road, X, Y" becomes "1 Road". replace drops every
     * occurrence of that text, and no later city is tried after a match. An address with no match
     * comes back unchanged, and a null address throws NullPointerException.
     */
    public static String trimCityCountryFromAddress(String currentLocationAddress) {
        for (CityInfo cityInfo : getKnownCities()) {
            String cityCountry = ", " + cityInfo.getName() + ", " + cityInfo.getCountry();
            if (currentLocationAddress.contains(cityCountry)) {
                return currentLocationAddress.replace(cityCountry, "");
            }
        }
        return currentLocationAddress;
    }

    /**
     * Returns a new mutable list on each call, so a caller can change it without affecting others.
     * Its order decides which city wins when several could match.
     */
    public static List<CityInfo> getKnownCities() {
        List<CityInfo> knownCities = new ArrayList<>();
        knownCities.add(Constants.LONDON_CONSTANTS);
        knownCities.add(Constants.FRANCE_CENTER_CONSTANTS);
        knownCities.add(Constants.WARSAW_CONSTANTS);
        return knownCities;
    }

    /**
     * Only the argument is lowercased before the exact equals against the stored name, so a match
     * also needs the stored name to be lowercase. An unknown name returns an empty string rather
     * than null, and a null name throws NullPointerException.
     */
    public static String getStateFromCityName(String cityName) {
        for (CityInfo cityInfo : getKnownCities()) {
            cityName = cityName.toLowerCase();
            if (cityInfo.getName().equals(cityName)) {
                return cityInfo.getCountry();
            }
        }
        return "";
    }
}
