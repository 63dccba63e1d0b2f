/*
 * Gson model for one GIF category, read from the JSON keys id, category_name and image. It has
 * only getters, so its values come only from parsing.
 */
package com.az.giffapp.pojo.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one GIF category.
 */
public class Data {

    /**
     * A non-numeric id fails to parse.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("category_name")
    @Expose
    private String categoryName;

    @SerializedName("image")
    @Expose
    private String image;

    public Integer getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImage() {
        return image;
    }
}
