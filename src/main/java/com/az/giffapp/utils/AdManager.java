/*
 * Wraps Google Mobile Ads loading for one interstitial and one adaptive banner. The constructor
 * builds a shared request, configures the interstitial unit and starts its first load, and after
 * each close the listener starts another load so the next showInterstitialAd has something to
 * show. The public loadBannerAd creates a fresh AdView inside the given container, sized to the
 * activity's screen width. It must run before the private overload, which relies on bannerAdView
 * being set.
 */
package com.az.giffapp.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import com.az.giffapp.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {
    /**
     * Null until the public loadBannerAd runs; each call replaces it with a new view.
     */
    private AdView bannerAdView;
    InterstitialAd interstitialAd;
    Context context;
    AdRequest adRequest;

    public AdManager(Context context) {
        this.context = context;
        adRequest = new AdRequest.Builder().build();

        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.interstitial_full_screen));
        // Loading starts immediately, so an ad may be ready before the first showInterstitialAd.
        loadInterstitialAd();
    }

    /**
     * Converts the display width from pixels to dp, the unit the adaptive size API takes; for
     * example 1080 px at density 2.75 gives 392.7, truncated to an adWidth of 392.
     */
    private AdSize createAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    private void loadBannerAd(Activity activity) {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Get adaptive ad size and load adaptive ad.
        AdSize adSize = createAdSize(activity);
        bannerAdView.setAdSize(adSize);
        bannerAdView.loadAd(adRequest);
    }

    /**
     * Requests an interstitial with the shared request and installs a listener whose onAdClosed
     * calls this method again, so each shown ad is followed by a new load; the other callbacks
     * only defer to the defaults.
     */
    private void loadInterstitialAd(){
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                loadInterstitialAd();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
    }

    /**
     * The fade-out animation repeats forever on the given view, which nothing here touches again.
     */
    public void loadBannerAd(Activity activity, FrameLayout bannerContainer, View view){
        YoYo.with(Techniques.FadeOut)
                .duration(700)
                .repeat(YoYo.INFINITE)
                .playOn(view);

        bannerAdView = new AdView(context);
        bannerAdView.setAdUnitId(context.getResources().getString(R.string.adaptive_banner_ad_unit_id));
        bannerContainer.addView(bannerAdView);
        loadBannerAd(activity);
    }

    /**
     * Shows only an ad that has already loaded; otherwise it logs and returns without queueing a
     * show, so a call made too early gets nothing.
     */
    public void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d("msg", "Failed to load InterstitialAd");
        }
    }

}
