package com.az.giffapp.pojo.search;

import c.f.d.r.a_2;
import c.f.d.r.c_2;

/**
 * The downsized medium rendition of a result; the app shows and shares its URL.
 */
public class DownsizedMedium {

    @a_2
    @c_2("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
