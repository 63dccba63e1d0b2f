package com.az.giffapp.pojo.search;

import c.f.d.r.a_2;
import c.f.d.r.c_2;

/**
 * Paging info. All three fields are boxed Integers and may be null, so unboxing any of them
 * without a check throws NullPointerException.
 */
public class Pagination {

    @a_2
    @c_2("total_count")
    private Integer totalCount;
    @a_2
    @c_2("count")
    private Integer count;
    /**
     * The next page's offset can be derived as offset + count. For example, offset 25 with count
     * 25 gives 50, but only after both are null-checked.
     */
    @a_2
    @c_2("offset")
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
