package com.raltania.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of realEstate/SearchEstate: the matching listings under "tag".
 */
public class SearchProposalsResponse {

    @SerializedName("tag")
    @Expose
    private List<Tag> tag;

    public List<Tag> getTag() {
        return tag;
    }
}
