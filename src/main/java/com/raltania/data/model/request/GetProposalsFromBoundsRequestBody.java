/*
 * Carries the north-east and south-west corners of a map area, one string per coordinate,
 * serialized under ne_lat, ne_lng, sw_lat and sw_lng.
 */
package com.raltania.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of realEstate/getReFromBounds: the map corners as decimal strings.
 */
public class GetProposalsFromBoundsRequestBody {

    /**
     * Each value is the caller's decimal text; String.valueOf(41.5) gives "41.5". Nothing here
     * checks that the north-east corner lies above the south-west one.
     */
    @SerializedName("ne_lat")
    @Expose
    private String neLat;
    @SerializedName("ne_lng")
    @Expose
    private String neLng;
    @SerializedName("sw_lat")
    @Expose
    private String swLat;
    @SerializedName("sw_lng")
    @Expose
    private String swLng;

    public void setNeLat(String neLat) {
        this.neLat = neLat;
    }

    public void setNeLng(String neLng) {
        this.neLng = neLng;
    }

    public void setSwLat(String swLat) {
        this.swLat = swLat;
    }

    public void setSwLng(String swLng) {
        this.swLng = swLng;
    }
}
