/*
 * Holds the two corners of a map area as four strings with plain getters and setters. Nothing
 * parses or checks them, so any text, including null, passes through unchanged.
 */
package com.raltania.domain.model.realestates;

/**
 * The visible map area: north-east and south-west corners as decimal strings.
 */
public class Bounds {

    private String neLat;
    private String neLng;
    private String swLat;
    private String swLng;

    public String getNeLat() {
        return neLat;
    }

    public void setNeLat(String neLat) {
        this.neLat = neLat;
    }

    public String getNeLng() {
        return neLng;
    }

    public void setNeLng(String neLng) {
        this.neLng = neLng;
    }

    public String getSwLat() {
        return swLat;
    }

    public void setSwLat(String swLat) {
        this.swLat = swLat;
    }

    public String getSwLng() {
        return swLng;
    }

    public void setSwLng(String swLng) {
        this.swLng = swLng;
    }
}
