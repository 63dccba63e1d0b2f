/* Stand-in for Google Mobile Ads (not served by any registry here): serves no real ad. */
package com.google.android.gms.ads;

import android.content.Context;

/** An interstitial that never fills: isLoaded() stays false and show() shows nothing. */
public class InterstitialAd {
    String adUnitId;
    AdListener listener;
    boolean loading;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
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

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
