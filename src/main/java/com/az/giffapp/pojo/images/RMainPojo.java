package com.az.giffapp.pojo.images;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one page of a category's images; status 1 marks a usable page.
 */
public class RMainPojo {

    /**
     * This is an Integer, so a missing "status" reads null, not 0. Unboxing null throws.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("data")
    @Expose
    private List<RData> data;

    public Integer getStatus() {
        return status;
    }

    public List<RData> getData() {
        return data;
    }
}
