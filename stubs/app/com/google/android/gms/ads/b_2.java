/* Stand-in for Google Mobile Ads (not served by any registry here): serves no real ad. */
package com.google.android.gms.ads;

/** The native-ad loader's listener: g(errorCode) on a failed load. */
public abstract class b_2 {
    public void g(int errorCode) {
    }
}
