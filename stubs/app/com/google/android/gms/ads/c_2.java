/* Stand-in for Google Mobile Ads (not served by any registry here): serves no real ad. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.j;

/**
 * The native-ad loader: a(request) hands the listener one plain ad, with a headline and no other
 * asset, on the main thread.
 */
public class c_2 {
    final a_2 builder;

    c_2(a_2 builder) {
        this.builder = builder;
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                builder.listener.d(new j("Test ad"));
            }
        });
    }

    public static class a_2 {
        final Context context;
        final String adUnitId;
        j.b_2 listener;
        b_2 adListener;
        com.google.android.gms.ads.formats.c_2 options;

        public a_2(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public a_2 e(j.b_2 listener) {
            this.listener = listener;
            return this;
        }

        public a_2 f(b_2 adListener) {
            this.adListener = adListener;
            return this;
        }

        public a_2 g(com.google.android.gms.ads.formats.c_2 options) {
            this.options = options;
            return this;
        }

        public c_2 a() {
            return new c_2(this);
        }
    }
}
