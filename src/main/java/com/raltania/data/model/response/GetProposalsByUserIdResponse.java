/*
 * Reply of RestApi.getProposalsByUserId: the real_estates list together with the page, total_pages
 * and total_estates integers, each exposed through plain getters and setters.
 */
package com.raltania.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raltania.data.model.local.RealEstateDataLayer;

import java.util.List;

public class GetProposalsByUserIdResponse {

    /**
     * Boxed Integers stay null when the server leaves a key out. Unboxing them, for example in
     * page < totalPages, then throws NullPointerException.
     */
    @SerializedName("page")
    @Expose
    private Integer page;
    @SerializedName("total_pages")
    @Expose
    private Integer totalPages;
    @SerializedName("total_estates")
    @Expose
    private Integer totalEstates;
    /**
     * Null when real_estates is absent; an empty JSON array yields an empty list instead.
     */
    @SerializedName("real_estates")
    @Expose
    private List<RealEstateDataLayer> realEstates = null;

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    public Integer getTotalEstates() {
        return totalEstates;
    }

    public void setTotalEstates(Integer totalEstates) {
        this.totalEstates = totalEstates;
    }

    public List<RealEstateDataLayer> getRealEstates() {
        return realEstates;
    }

    public void setRealEstates(List<RealEstateDataLayer> realEstates) {
        this.realEstates = realEstates;
    }

}
