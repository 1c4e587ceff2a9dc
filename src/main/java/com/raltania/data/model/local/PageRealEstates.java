/*
 * Holds one page of real-estate listings as Gson maps it from JSON: the page label, total page and
 * estate counts, and the list of estates, each field tied to its snake_case key by SerializedName
 * and included by Expose.
 */
package com.raltania.data.model.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageRealEstates {

    /**
     * The page arrives as a string while the totals are boxed Integers, so absent totals stay null
     * rather than becoming zero.
     */
    @SerializedName("page")
    @Expose
    private String page;

    @SerializedName("total_pages")
    @Expose
    private Integer totalPages;

    @SerializedName("total_estates")
    @Expose
    private Integer totalEstates;

    @SerializedName("real_estates")
    @Expose
    private List<RealEstateData> realEstateData = null;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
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

    public List<RealEstateData> getRealEstateData() {
        return realEstateData;
    }

    public void setRealEstateData(List<RealEstateData> realEstateData) {
        this.realEstateData = realEstateData;
    }

}
