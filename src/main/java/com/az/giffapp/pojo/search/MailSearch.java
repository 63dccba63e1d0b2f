package com.az.giffapp.pojo.search;

import c.f.d.r.a_2;
import c.f.d.r.c_2;

import java.util.List;

/**
 * One page of search results.
 */
public class MailSearch {

    @a_2
    @c_2("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }
}
