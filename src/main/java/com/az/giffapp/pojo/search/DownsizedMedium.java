package com.az.giffapp.pojo.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The downsized medium rendition of a result; the app shows and shares its URL.
 */
public class DownsizedMedium {

    @Expose
    @SerializedName("url")
    private String url;

    /**
     * Returns null when the rendition has no "url" key.
     */
    public String getUrl() {
        return url;
    }
}
