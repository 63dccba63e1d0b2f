package com.az.giffapp.pojo.imgcat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one page of image categories.
 */
public class CMainPojo {

    @SerializedName("data")
    @Expose
    private List<CData> data;

    /**
     * Returns null when "data" is absent. ImageFragment treats an empty list as the last page.
     */
    public List<CData> getData() {
        return data;
    }
}
