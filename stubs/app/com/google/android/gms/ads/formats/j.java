/* Stand-in for Google Mobile Ads (not served by any registry here): serves no real ad. */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.m;

/**
 * A unified native ad with a headline and no other asset: e() headline; b() advertiser, c() body,
 * d() call to action, f() icon, h() media, i() price, j() stars and k() store are all absent;
 * l() is its video controller and a() destroys it.
 */
public class j extends b_2 {
    final String headline;
    final m videoController = new m();

    public j(String headline) {
        this.headline = headline;
    }

    public void a() {
    }

    public String b() {
        return null;
    }

    public String c() {
        return null;
    }

    public String d() {
        return null;
    }

    public String e() {
        return headline;
    }

    public Image f() {
        return null;
    }

    public Object h() {
        return null;
    }

    public String i() {
        return null;
    }

    public Double j() {
        return null;
    }

    public String k() {
        return null;
    }

    public m l() {
        return videoController;
    }

    /** Called with each loaded ad. */
    public interface b_2 {
        void d(j ad);
    }
}
