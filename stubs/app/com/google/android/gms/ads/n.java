/* Stand-in for Google Mobile Ads (not served by any registry here): serves no real ad. */
package com.google.android.gms.ads;

/** Video options for native ads: b() start muted. */
public class n {
    final boolean startMuted;

    n(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static class a_2 {
        boolean startMuted;

        public a_2 b(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public n a() {
            return new n(startMuted);
        }
    }
}
