/*
 * Holds a whole start-screen response: the list of app entries plus developer name, contact email,
 * privacy policy address, a status code and a version string. Gson fills each field from the
 * snake_case key in its annotation, and plain getters and setters expose the values.
 */
package com.az.giffapp.pojo.startscreen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MoreAppData {

    @SerializedName("data")
    @Expose
    private ArrayList<Data> data = null;
    @SerializedName("developer")
    @Expose
    private String developer;
    @SerializedName("email_id")
    @Expose
    private String emailId;
    @SerializedName("privacy_policy")
    @Expose
    private String privacyPolicy;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("version")
    @Expose
    private String version;

    public ArrayList<Data> getData() {
        return data;
    }

    public String getDeveloper() {
        return developer;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public Integer getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
