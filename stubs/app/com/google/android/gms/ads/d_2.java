/* Stand-in for Google Mobile Ads (not served by any registry here): serves no real ad. */
package com.google.android.gms.ads;

/** An ad request, as the native-ad loader takes it. */
public class d_2 {
    public static class a_2 {
        public d_2 d() {
            return new d_2();
        }
    }
}
