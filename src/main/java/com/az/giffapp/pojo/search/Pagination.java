/*
 * Binds the paging numbers of a search response (total_count, count and offset) from JSON through
 * Gson.
 */
package com.az.giffapp.pojo.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pagination {

    /**
     * All three fields are Integer, so an absent key reads back null, and arithmetic such as
     * offset + count then throws NullPointerException on unboxing.
     */
    @Expose
    @SerializedName("total_count")
    private Integer totalCount;
    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("offset")
    private Integer offset;

    public Integer getCount() {
        return count;
    }

    public Integer getOffset() {
        return offset;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
