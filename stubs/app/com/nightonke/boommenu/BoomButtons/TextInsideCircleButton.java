/* Stand-in for BoomMenu (not served by any registry here), under the names the sources call. */
package com.nightonke.boommenu.BoomButtons;

import android.graphics.Rect;
import android.graphics.Typeface;

/** A text-inside-circle button. */
public class TextInsideCircleButton {

    /**
     * Its builder: image, image rect, j() a flag the caller sets, text, typeface, text size and
     * click listener.
     */
    public static class Builder {
        public int imageRes;
        public Rect imageRect;
        public boolean flag;
        public String text;
        public Typeface typeface;
        public int textSize;
        public OnBMClickListener listener;

        public Builder normalImageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public Builder imageRect(Rect imageRect) {
            this.imageRect = imageRect;
            return this;
        }

        public Builder j(boolean flag) {
            this.flag = flag;
            return this;
        }

        public Builder normalText(String text) {
            this.text = text;
            return this;
        }

        public Builder typeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder listener(OnBMClickListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
