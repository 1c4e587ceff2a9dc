package com.google.android.gms.location.places;

/**
 * Stand-in for the old Places API AutocompleteFilter: a place type filter and an ISO 3166 country
 * code (null: any country). Addresses cover street addresses and streets (routes).
 */
public final class AutocompleteFilter {
    public static final int TYPE_FILTER_ADDRESS = 2;

    private final int typeFilter;
    private final String country;

    private AutocompleteFilter(int typeFilter, String country) {
        this.typeFilter = typeFilter;
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    /** Whether a place of these types passes the type filter (any other filter value passes all). */
    boolean accepts(java.util.List<Integer> types) {
        return typeFilter != TYPE_FILTER_ADDRESS
                || types.contains(Place.TYPE_STREET_ADDRESS) || types.contains(Place.TYPE_ROUTE);
    }

    public static final class Builder {
        private int typeFilter;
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
