package com.az.giffapp.pojo.search;

import c.f.d.r.a_2;
import c.f.d.r.c_2;

/**
 * Describes one rendition. Height, width, size, frames and the mp4 and webp sizes are numeric in
 * meaning but stored as String. Callers must parse them, for example with
 * Integer.parseInt(getWidth()), and handle null and NumberFormatException.
 */
public class Original {

    @a_2
    @c_2("height")
    private String height;
    @a_2
    @c_2("width")
    private String width;
    @a_2
    @c_2("size")
    private String size;
    @a_2
    @c_2("frames")
    private String frames;
    @a_2
    @c_2("mp4")
    private String mp4;
    @a_2
    @c_2("mp4_size")
    private String mp4Size;
    @a_2
    @c_2("webp")
    private String webp;
    @a_2
    @c_2("webp_size")
    private String webpSize;
    @a_2
    @c_2("url")
    private String url;
    /**
     * Hash is kept as an opaque string and is only stored and returned.
     */
    @a_2
    @c_2("hash")
    private String hash;

    public String getFrames() {
        return frames;
    }

    public String getHash() {
        return hash;
    }

    /**
     * Returns the raw string. A value such as "200" needs parsing before any arithmetic, such as
     * computing an aspect ratio.
     */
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
