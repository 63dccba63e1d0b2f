/* Stand-in for Google Mobile Ads (not served by any registry here): serves no real ad. */
package com.google.android.gms.ads;

/** A native ad's video controller: a() tells whether it has video, b() sets the callbacks. */
public class m {
    a_2 callbacks;

    public boolean a() {
        return false;
    }

    public void b(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class a_2 {
        public void a() {
        }
    }
}
