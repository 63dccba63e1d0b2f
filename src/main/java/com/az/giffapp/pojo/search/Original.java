/*
 * Binds the rendition object that Images returns from getOriginal, keeping every value from the
 * JSON as a String, including the numeric ones.
 */
package com.az.giffapp.pojo.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Original {

    /**
     * Dimensions are typed String, and Gson's String binding also accepts a JSON number, so both
     * 480 and "480" arrive as "480". Callers must parse them, and Integer.parseInt throws
     * NumberFormatException on null or non-digit text.
     */
    @Expose
    @SerializedName("height")
    private String height;
    @Expose
    @SerializedName("width")
    private String width;
    /**
     * The size fields are text too, so comparing them as strings puts them in the wrong order:
     * "900".compareTo("1200") is positive because '9' follows '1'. Parse them before comparing.
     */
    @Expose
    @SerializedName("size")
    private String size;
    @Expose
    @SerializedName("frames")
    private String frames;
    /**
     * mp4 and webp sit beside url as independent strings, each null when its key is absent, so
     * picking a format means checking that one field.
     */
    @Expose
    @SerializedName("mp4")
    private String mp4;
    @Expose
    @SerializedName("mp4_size")
    private String mp4Size;
    @Expose
    @SerializedName("webp")
    private String webp;
    @Expose
    @SerializedName("webp_size")
    private String webpSize;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("hash")
    private String hash;

    public String getFrames() {
        return frames;
    }

    public String getHash() {
        return hash;
    }

    public String getHeight() {
        return height;
    }

    public String getMp4() {
        return mp4;
    }

    public String getMp4Size() {
        return mp4Size;
    }

    public String getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    public String getWebp() {
        return webp;
    }

    public String getWebpSize() {
        return webpSize;
    }

    public String getWidth() {
        return width;
    }

    public void setFrames(String frames) {
        this.frames = frames;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setMp4(String mp4) {
        this.mp4 = mp4;
    }

    public void setMp4Size(String mp4Size) {
        this.mp4Size = mp4Size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWebp(String webp) {
        this.webp = webp;
    }

    public void setWebpSize(String webpSize) {
        this.webpSize = webpSize;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
