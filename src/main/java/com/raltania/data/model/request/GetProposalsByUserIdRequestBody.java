/*
 * Collects the user id, type and paging values through setters and serializes them under user_id,
 * type, page and page_size. Fields never set are null and dropped by Gson's default.
 */
package com.raltania.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of realEstate/getRealEstatesUserId; the paging values travel as strings.
 */
public class GetProposalsByUserIdRequestBody {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Paging values are sent as text, so a caller converts them; for example, String.valueOf(2)
     * sends "2".
     */
    @SerializedName("page")
    @Expose
    private String page;
    @SerializedName("page_size")
    @Expose
    private String pageSize;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
