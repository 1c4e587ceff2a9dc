/*
 * Sends the search text under a key literally named "string". setString stores it unchanged,
 * without trimming.
 */
package com.raltania.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of realEstate/SearchEstate: the search text.
 */
public class SearchProposalsRequestBody {

    @SerializedName("string")
    @Expose
    private String string;

    public void setString(String string) {
        this.string = string;
    }
}
