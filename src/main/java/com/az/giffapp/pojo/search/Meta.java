package com.az.giffapp.pojo.search;

import c.f.d.r.a_2;
import c.f.d.r.c_2;

/**
 * Status block of a response. Every field may be null if not filled.
 */
public class Meta {

    /**
     * Status is a boxed Integer, so a null check is needed before comparing it as an int.
     */
    @a_2
    @c_2("status")
    private Integer status;
    @a_2
    @c_2("msg")
    private String msg;
    @a_2
    @c_2("response_id")
    private String responseId;

    public String getMsg() {
        return msg;
    }

    public String getResponseId() {
        return responseId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
