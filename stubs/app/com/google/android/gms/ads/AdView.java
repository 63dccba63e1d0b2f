/* Stand-in for Google Mobile Ads (not served by any registry here): serves no real ad. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner that never fills, so it stays empty. */
public class AdView extends FrameLayout {
    String adUnitId;
    AdSize adSize;
    boolean loading;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** A request never fills, so once made it stays loading. */
    public void loadAd(AdRequest request) {
        loading = true;
    }

    public boolean isLoading() {
        return loading;
    }
}
