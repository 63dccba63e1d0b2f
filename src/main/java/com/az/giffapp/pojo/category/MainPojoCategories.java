package com.az.giffapp.pojo.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the GIF category list.
 */
public class MainPojoCategories {

    @SerializedName("data")
    @Expose
    private List<Data> data;

    /**
     * Returns null when the response has no "data" key.
     */
    public List<Data> getData() {
        return data;
    }
}
