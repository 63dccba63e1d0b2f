/* Stand-in for BoomMenu (not served by any registry here), under the names the sources call. */
package com.nightonke.boommenu.c;

import android.graphics.Rect;
import android.graphics.Typeface;

/** A text-inside-circle button. */
public class g_2 {

    /**
     * Its builder: g() image, c() image rect, j() the text-inside flag, l() text, n() typeface,
     * m() text size, f() click listener.
     */
    public static class b_2 {
        public int imageRes;
        public Rect imageRect;
        public boolean flag;
        public String text;
        public Typeface typeface;
        public int textSize;
        public i listener;

        public b_2 g(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public b_2 c(Rect imageRect) {
            this.imageRect = imageRect;
            return this;
        }

        public b_2 j(boolean flag) {
            this.flag = flag;
            return this;
        }

        public b_2 l(String text) {
            this.text = text;
            return this;
        }

        public b_2 n(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public b_2 m(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public b_2 f(i listener) {
            this.listener = listener;
            return this;
        }
    }
}
