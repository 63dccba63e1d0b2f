/*
 * Runs the start screen: a button into MainActivity, a horizontal strip of the developer's other
 * apps, a native ad and an exit flow on back press. onCreate builds the views, warns when offline,
 * then calls loadMoreApps, openExtraLink and loadNativeAd in that order. loadMoreApps fills
 * moreAppsData, copies developer details into static AppUtils fields and may show the update
 * dialog. onBackPressed then shows a feedback dialog listing the same apps, whose Yes path
 * finishes the activity. The current native ad is kept in a field so it can be destroyed when
 * replaced and in onDestroy.
 */
package com.az.giffapp.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import app.adapter.TrendingAdapter;
import app.network.ApiService;
import app.network.RetrofitClients;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.az.giffapp.R;
import com.az.giffapp.application.GIFApp;
import com.az.giffapp.pojo.startscreen.Data;
import com.az.giffapp.pojo.startscreen.MoreAppData;
import com.az.giffapp.utils.AppUtils;
import com.az.giffapp.utils.UniformSpacingDecoration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class StartScreen extends FragmentActivity {

    TextView developerView;
    RecyclerView moreAppsView;
    TrendingAdapter moreAppsAdapter;
    /**
     * Null until the first app-list response arrives. Any response, even one with an error status,
     * sets it to at least an empty list, which switches back press from finishing to showing the
     * feedback dialog.
     */
    private ArrayList<Data> moreAppsData;
    /**
     * Filled from the launching intent's extras each time openExtraLink runs.
     */
    String packageNameExtra = null, browserLinkExtra = null, youtubeIdExtra = null;
    /**
     * The ad currently shown; it is held so it can be destroyed when a newer one loads and when
     * the activity is destroyed.
     */
    private UnifiedNativeAd nativeAd;

    /**
     * Opens at most one target from the launching intent: a non-empty package_name wins, else
     * browser_link, else youtube_id, and an absent or empty extra is skipped. For example, with
     * both package_name and youtube_id set, only the store page opens.
     */
    private void openExtraLink() {
        packageNameExtra = getIntent().getStringExtra("package_name");
        browserLinkExtra = getIntent().getStringExtra("browser_link");
        youtubeIdExtra = getIntent().getStringExtra("youtube_id");
        if (packageNameExtra != null && !packageNameExtra.equals("")) {
            Log.i("OneSignalExample", "customkey set with value: " + packageNameExtra);
            try {
                try {
                    //Open the specific App Page
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageNameExtra));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Without a store app this throws ActivityNotFoundException, and the Play
                    // Store web page below opens instead.
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    //Open the app page in the browser
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageNameExtra));
                    startActivity(intent2);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        } else if (browserLinkExtra != null && !browserLinkExtra.equals("")) {
            try {
                // The extra's value is handed to ACTION_VIEW as a URI; when nothing can view it, a
                // toast asks for a browser.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(browserLinkExtra));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(StartScreen.this, "No application can handle this request."
                        + " Please install a webbrowser", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        } else if (youtubeIdExtra != null && !youtubeIdExtra.equals("")) {
            // The YouTube app scheme is tried first, and the watch page in a browser second.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + youtubeIdExtra));
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://www.youtube.com/watch?v=" + youtubeIdExtra));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                startActivity(webIntent);
            }
        }
    }

    /**
     * Binds each asset view of the inflated layout to the ad view by id, so the getters below
     * return those views, then fills them from the ad.
     */
    private void populateNativeAdView(UnifiedNativeAd nativeAd,
                                      UnifiedNativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Headline and media content are set without a null check.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // The remaining assets are shown only when present.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The icon uses GONE, which frees its space, while the other optional assets use INVISIBLE
        // and keep their space in the layout.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.getVideoController();

        // Only ads with a video asset get lifecycle callbacks.
        if (vc.hasVideoContent()) {
            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }


    /**
     * Builds an ad loader for the native unit id with video starting muted. Each loaded ad
     * destroys the previous one, is bound into a freshly inflated view and replaces whatever the
     * placeholder held. A failed load leaves the placeholder unchanged.
     */
    private void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(StartScreen.this, getString(R.string.admob_native));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = unifiedNativeAd;
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                // Inflated without a parent because it is added to the placeholder explicitly
                // after removeAllViews, which keeps a single ad view there.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.native_unified_view, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        }).build();

        // Sends one request; the loaded-ad listener above handles what arrives.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Requests the list of apps for this package name from the apps Retrofit client. The callback
     * runs later, so the strip, the AppUtils fields and moreAppsData are filled only after this
     * method returns.
     */
    public void loadMoreApps() {
        try {
            ApiService apiService = RetrofitClients.getAppsRetrofit().create(ApiService.class);
            Call<MoreAppData> call = apiService.getAppList(getPackageName());
            call.enqueue(new Callback<MoreAppData>() {
                @Override
                public void onResponse(Call<MoreAppData> call, Response<MoreAppData> response) {

                    MoreAppData moreAppData = response.body();
                    // Reset before the status check, so moreAppsData is non-null after any
                    // response, even one rejected below.
                    moreAppsData = new ArrayList<>();

                    // isSuccessful is tested first; for an unsuccessful response Retrofit gives a
                    // null body, and && keeps it from being read.
                    if (response.isSuccessful() && moreAppData.getStatus() == 1) {
                        developerView.setText("More by " + moreAppData.getDeveloper());

                        // These static fields are read outside this callback; developerName, for
                        // one, builds the developer page link set up in onCreate.
                        AppUtils.developerName = moreAppData.getDeveloper();
                        AppUtils.developerEmail = moreAppData.getEmailId();
                        AppUtils.latestVersion = moreAppData.getVersion();
                        AppUtils.privacyPolicyUrl = moreAppData.getPrivacyPolicy();

                        moreAppsData = moreAppData.getData();
                        // The strip gets a new adapter on each accepted response, and this list is
                        // the one later shown in the feedback dialog.
                        moreAppsAdapter = new TrendingAdapter(StartScreen.this, moreAppsData);
                        moreAppsView.setAdapter(moreAppsAdapter);
                        try {
                            // Flags of 0 suffice, since only versionName is read.
                            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                            // Versions are compared as doubles, e.g. "1.5" < "1.10" is false
                            // because 1.10 parses to 1.1; a non-numeric or missing name offers
                            // no update.
                            double currentVersion = Double.parseDouble(packageInfo.versionName);
                            AppUtils.latestVersion = moreAppData.getVersion();
                            double appVersion = Double.parseDouble(AppUtils.latestVersion);
                            // For example, installed 1.2 and latest 1.3 shows the dialog, while
                            // equal versions show nothing.
                            if (currentVersion < appVersion) {
                                showUpdateDialog();
                            }
                        } catch (PackageManager.NameNotFoundException | NumberFormatException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }


                }

                @Override
                public void onFailure(Call<MoreAppData> call, Throwable t) {
                    Log.e("LOG_TAG", t.toString());
                }
            });
        } catch (Exception e) {
            Log.d("e", e.getMessage());
        }
    }

    /**
     * Shows the exit dialog. Yes dismisses it, shows an interstitial and then a thank-you dialog
     * whose button finishes the activity; No only dismisses it and stays. Below the buttons, a
     * three-column grid lists moreAppsData, which is an empty list when the last response was
     * rejected.
     */
    public void showFeedbackDialog(Context context) {
        ViewHolder holder = new ViewHolder(R.layout.alert_dialog_dialogplus);
        DialogPlusBuilder builder = DialogPlus.newDialog(context);
        builder.setContentHolder(holder);
        builder.setGravity(Gravity.CENTER);
        builder.setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialogPlus, View view) {
                switch (view.getId()) {

                    case R.id.tvYes:
                        dialogPlus.dismiss();
                        String title = "Thank you!";
                        String desc = "For using our app!";

                        GIFApp.getInstance().adManager.showInterstitialAd();
                        SweetAlertDialog thanksDialog = new SweetAlertDialog(StartScreen.this, SweetAlertDialog.NORMAL_TYPE);
                        thanksDialog.setTitleText(title);
                        thanksDialog.setContentText(desc);
                        thanksDialog.setConfirmText("Close now");
                        thanksDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                // The feedback flow ends the activity here, once the thank-you
                                // dialog is closed.
                                finish();
                            }
                        });
                        thanksDialog.show();
                        break;
                    case R.id.tvNo:
                        dialogPlus.dismiss();
                        break;

                    default:
                        break;
                }
            }
        });
        builder.setCancelable(true);
        DialogPlus dialog = builder.create();
        dialog.show();
        // Looked up after show, inside the dialog's content view.
        RecyclerView trendingView = (RecyclerView) dialog.findViewById(R.id.recyclerviewMoreDialog);
        GridLayoutManager trendingManager = new GridLayoutManager(context, 3);
        trendingView.setLayoutManager(trendingManager);
        int largePadding = getResources().getDimensionPixelSize(R.dimen._1sdp);
        trendingView.addItemDecoration(new UniformSpacingDecoration(largePadding));
        trendingView.setAdapter(new TrendingAdapter(this, moreAppsData));
    }

    /**
     * Offered when the installed version is lower than the latest one; Update opens this package's
     * Play Store page over http, and Cancel just dismisses.
     */
    public void showUpdateDialog() {
        final SweetAlertDialog updateDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        updateDialog.setTitleText("Update Available");
        updateDialog.setContentText("A new version of \n" + getString(R.string.app_name) + " \n is available. Please update for more fun");
        updateDialog.setConfirmText("Update");
        updateDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                Intent browsers = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(browsers);
            }
        });
        updateDialog.setCancelText("Cancel");
        updateDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                updateDialog.dismiss();
            }
        });
        updateDialog.show();
    }

    /**
     * Once any app-list response has arrived, back press no longer leaves directly; the feedback
     * dialog takes over, and only its Yes path, through the thank-you dialog, calls finish.
     */
    @Override
    public void onBackPressed() {
        if (moreAppsData != null)
            showFeedbackDialog(this);
        else
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.startscreennew);

        developerView = findViewById(R.id.txtdeveloper);

        // Initialized with the app id before loadNativeAd runs at the end of onCreate.
        MobileAds.initialize(this, getString(R.string.appid));

        RelativeLayout layStartGif = findViewById(R.id.lay_startapp);
        layStartGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartScreen.this, MainActivity.class));
                // Slide animations replace the default transition into MainActivity.
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        TextView txtMoreApp = findViewById(R.id.txtmoreapp);
        txtMoreApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the developer name from the last accepted app-list response; a tap before
                // one arrives uses whatever value AppUtils held.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + AppUtils.developerName)));
            }
        });


        moreAppsView = findViewById(R.id.moreappRecyclerView);
        // Horizontal layout for the more-apps strip; its adapter is set only when the app list
        // arrives.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        moreAppsView.setLayoutManager(layoutManager);

        // The offline warning does not stop the rest of onCreate: the requests below still run,
        // and Okay finishes the activity.
        if (!AppUtils.isNetworkConnected(this)) {
            final SweetAlertDialog offlineDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            offlineDialog.setTitleText("Internet Require!");
            offlineDialog.setContentText("This app is requires a internet connection to load gifs");
            offlineDialog.setConfirmText("Okay");
            offlineDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    sDialog.dismissWithAnimation();
                    finish();
                }
            });
            offlineDialog.show();
        }

        // openExtraLink may start another activity on top at once; this screen stays beneath it
        // while the app list and the ad load.
        loadMoreApps();
        openExtraLink();
        loadNativeAd();
    }

    @Override
    public void onDestroy() {
        // Releases the last loaded ad before the activity goes away.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
