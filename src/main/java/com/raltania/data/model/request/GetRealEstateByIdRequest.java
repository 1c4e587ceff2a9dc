/*
 * JSON body for RestApi.getRealEstateById. The id given to the constructor is sent under the key
 * real_estate_id, even though the field and its accessors call it proposalId.
 */
package com.raltania.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRealEstateByIdRequest {

    @SerializedName("real_estate_id")
    @Expose
    private String proposalId;

    public GetRealEstateByIdRequest(String proposalId) {
        super();
        this.proposalId = proposalId;
    }


    public String getProposalId() {
        return proposalId;
    }

    public void setProposalId(String proposalId) {
        this.proposalId = proposalId;
    }

}
