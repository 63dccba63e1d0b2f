/* Stand-in for Google Mobile Ads (not served by any registry here): serves no real ad. */
package com.google.android.gms.ads;

import android.content.Context;

/** MobileAds: initialisation takes the app id and does nothing more. */
public class j {
    public static void a(Context context, String appId) {
    }
}
