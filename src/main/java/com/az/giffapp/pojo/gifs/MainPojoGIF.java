package com.az.giffapp.pojo.gifs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one page of a category's GIFs; both counts read 0 until a page is set.
 */
public class MainPojoGIF {

    /**
     * The list is null when "data" is absent, while the int counts below default to 0.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data;

    /**
     * cur_page above pages, such as 3 of 2, is the state after a category has been read past its
     * end.
     */
    @SerializedName("cur_page")
    @Expose
    private int curPage;

    @SerializedName("pages")
    @Expose
    private int pages;

    public List<Data> getData() {
        return data;
    }

    public int getCurPage() {
        return curPage;
    }

    public int getPages() {
        return pages;
    }
}
