/*
 * Holds one entry of a start-screen app list: a link, an icon and a name that Gson fills from the
 * JSON keys applink, icon and name, with accessors to read or replace each.
 */
package com.az.giffapp.pojo.startscreen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * Each field stays null when its key is missing from the JSON.
     */
    @SerializedName("applink")
    @Expose
    private String applink;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("name")
    @Expose
    private String name;

    public String getApplink() {
        return applink;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setApplink(String applink) {
        this.applink = applink;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }
}
