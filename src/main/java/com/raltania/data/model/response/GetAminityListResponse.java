/*
 * Wraps an AmenityList. With no @SerializedName, Gson matches the field to a JSON key named
 * amenityList.
 */
package com.raltania.data.model.response;

import com.raltania.data.model.local.AmenityList;

public class GetAminityListResponse {

    private AmenityList amenityList;

    public AmenityList getAmenityList() {
        return amenityList;
    }

    public void setAmenityList(AmenityList amenityList) {
        this.amenityList = amenityList;
    }

}
