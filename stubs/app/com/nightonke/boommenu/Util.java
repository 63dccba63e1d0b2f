/* Stand-in for BoomMenu (not served by any registry here), under the names the sources call. */
package com.nightonke.boommenu;

import android.content.res.Resources;

/** Utilities: dp2px() turns dp into pixels. */
public class Util {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
