/*
 * Reply of RestApi.getProposalsFromBounds, in which Gson fills realEstates from the real_estates
 * array. If that key is absent the list stays null, so callers must check it before iterating.
 */
package com.raltania.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raltania.data.model.local.RealEstateDataLayer;

import java.util.List;

public class GetProposalFromBoundsResponse {

    @SerializedName("real_estates")
    @Expose
    private List<RealEstateDataLayer> realEstates = null;


    public List<RealEstateDataLayer> getRealEstateDataLayers() {
        return realEstates;
    }

    public void setRealEstates(List<RealEstateDataLayer> realEstates) {
        this.realEstates = realEstates;
    }

}
