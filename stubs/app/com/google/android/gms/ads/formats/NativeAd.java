/* Stand-in for Google Mobile Ads (not served by any registry here): serves no real ad. */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/** A native ad. */
public abstract class NativeAd {
    /** An image asset. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
