/* Stand-in for Google Mobile Ads (not served by any registry here): serves no real ad. */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.n;

/** Native ad options: f() sets the video options. */
public class c_2 {
    final n videoOptions;

    c_2(n videoOptions) {
        this.videoOptions = videoOptions;
    }

    public static class a_2 {
        n videoOptions;

        public a_2 f(n videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public c_2 a() {
            return new c_2(videoOptions);
        }
    }
}
