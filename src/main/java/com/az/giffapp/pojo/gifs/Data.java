package com.az.giffapp.pojo.gifs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one GIF of a page.
 */
public class Data {

    /**
     * Gson fills this from the "image" key; it is null when the key is absent.
     */
    @SerializedName("image")
    @Expose
    private String image;

    public String getImage() {
        return image;
    }
}
