package com.google.android.gms.location.places;

/**
 * Stand-in for the old Places API AutocompleteFilter: a place type filter and an ISO 3166 country
 * code (null: any country). Addresses cover street addresses and streets (routes).
 */
public final class AutocompleteFilter {
    public static final int TYPE_FILTER_NONE = 0;
    public static final int TYPE_FILTER_ADDRESS = 2;
    public static final int TYPE_FILTER_REGIONS = 4;
    public static final int TYPE_FILTER_CITIES = 5;
    public static final int TYPE_FILTER_ESTABLISHMENT = 34;
    public static final int TYPE_FILTER_GEOCODE = 1007;

    private final int typeFilter;
    private final String country;

    private AutocompleteFilter(int typeFilter, String country) {
        this.typeFilter = typeFilter;
        this.country = country;
    }

    public int getTypeFilter() {
        return typeFilter;
    }

    public String getCountry() {
        return country;
    }

    /** Whether a place of these types passes the type filter. */
    boolean accepts(java.util.List<Integer> types) {
        switch (typeFilter) {
            case TYPE_FILTER_ADDRESS:
                return types.contains(Place.TYPE_STREET_ADDRESS) || types.contains(Place.TYPE_ROUTE);
            case TYPE_FILTER_REGIONS:
                return types.contains(Place.TYPE_POLITICAL);
            case TYPE_FILTER_CITIES:
                return types.contains(Place.TYPE_LOCALITY);
            case TYPE_FILTER_ESTABLISHMENT:
                return types.contains(Place.TYPE_ESTABLISHMENT);
            case TYPE_FILTER_GEOCODE:
                return !types.contains(Place.TYPE_ESTABLISHMENT);
            default:
                return true;
        }
    }

    public static final class Builder {
        private int typeFilter = TYPE_FILTER_NONE;
        private String country;

        public Builder setTypeFilter(int typeFilter) {
            this.typeFilter = typeFilter;
            return this;
        }

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public AutocompleteFilter build() {
            return new AutocompleteFilter(typeFilter, country);
        }
    }
}
