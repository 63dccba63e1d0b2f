/*
 * Binds the response's status information from JSON through Gson: a numeric status, a message and
 * a response id.
 */
package com.az.giffapp.pojo.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Meta {

    /**
     * Typed Integer, so a missing status key yields null, and comparing it with == to an int
     * unboxes it and throws NullPointerException.
     */
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("response_id")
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
