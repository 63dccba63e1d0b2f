/* Stand-in for Google Mobile Ads (not served by any registry here): serves no real ad. */
package com.google.android.gms.ads;

/** Ad events. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
