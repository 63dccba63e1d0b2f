/* Stand-in for Google Mobile Ads (not served by any registry here): serves no real ad. */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Where a native ad's media goes; the stand-in's ads have none. */
public class MediaView extends FrameLayout {
    Object mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(Object mediaContent) {
        this.mediaContent = mediaContent;
    }
}
