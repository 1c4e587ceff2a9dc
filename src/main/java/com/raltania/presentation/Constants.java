package com.raltania.presentation;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.raltania.presentation.model.viewmodel.CityInfo;

/**
 * The cities the app knows. Names are lower case, countries are ISO codes (also used as the
 * language choice). Price limits are per square metre (or foot) for purchase and per month for
 * rental.
 */
public final class Constants {

    public static final int AMENITY_QUANTITY_MIN = 0;

    public static final CityInfo LONDON_CONSTANTS = new CityInfo("london", "GB",
            new LatLng(51.5074, -0.1278),
            new LatLngBounds(new LatLng(51.2868, -0.5104), new LatLng(51.6919, 0.3340)),
            "GBP", "ft", 0, 3000, 0, 10000, 0, 10000);

    public static final CityInfo PARIS_CONSTANTS = new CityInfo("paris", "FR",
            new LatLng(48.8566, 2.3522),
            new LatLngBounds(new LatLng(48.8156, 2.2242), new LatLng(48.9022, 2.4699)),
            "EUR", "m", 0, 30000, 0, 10000, 0, 1000);

    public static final CityInfo FRANCE_CENTER_CONSTANTS = new CityInfo("paris", "FR",
            new LatLng(46.2276, 2.2137),
            new LatLngBounds(new LatLng(42.3328, -4.7950), new LatLng(51.0890, 8.2306)),
            "EUR", "m", 0, 30000, 0, 10000, 0, 1000);

    public static final CityInfo WARSAW_CONSTANTS = new CityInfo("warsaw", "PL",
            new LatLng(52.2297, 21.0122),
            new LatLngBounds(new LatLng(52.0978, 20.8516), new LatLng(52.3681, 21.2711)),
            "PLN", "m", 0, 30000, 0, 20000, 0, 1000);

    private Constants() {
    }
}
