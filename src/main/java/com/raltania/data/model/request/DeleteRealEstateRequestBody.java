/*
 * Serializes to {"real_estate_id": id} for a delete call. The id is fixed at construction and has
 * no setter.
 */
package com.raltania.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of realEstate/DeleteRealEstate.
 */
public class DeleteRealEstateRequestBody {

    @SerializedName("real_estate_id")
    @Expose
    private String id;

    public DeleteRealEstateRequestBody(String id) {
        this.id = id;
    }
}
