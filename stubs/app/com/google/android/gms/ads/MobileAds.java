/* Stand-in for Google Mobile Ads (not served by any registry here): serves no real ad. */
package com.google.android.gms.ads;

import android.content.Context;

/** Initialisation takes the app id and does nothing more. */
public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
