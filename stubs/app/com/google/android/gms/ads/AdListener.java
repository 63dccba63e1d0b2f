/* Stand-in for Google Mobile Ads (not served by any registry here): serves no real ad. */
package com.google.android.gms.ads;

/** Ad events: f() closed, onAdFailedToLoad, i() left the app, j() loaded, k() opened. */
public abstract class AdListener {
    public void f() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void i() {
    }

    public void j() {
    }

    public void k() {
    }
}
