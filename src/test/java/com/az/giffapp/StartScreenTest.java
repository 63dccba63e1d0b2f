/*
 * Launches the start screen and checks what it builds from the test server's JSON: the developer
 * name, the more-apps list, and an update dialog only when the served version is newer. It also
 * checks what back does before and after the list loads, the no-network dialog, the native ad
 * placeholder, and how launch extras and app rows open links. Several tests edit the JSON from
 * server() and put the old value back in finally, so other tests see the original data. Dialogs,
 * toasts and started activities are read through Robolectric shadows.
 */
package com.az.giffapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.az.giffapp.activity.MainActivity;
import com.az.giffapp.activity.StartScreen;
import com.az.giffapp.utils.AppUtils;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest extends AppTestBase {

    /**
     * Builds and resumes the screen, then waits until the more-apps RecyclerView has three child
     * rows, which the tests below treat as the list having loaded.
     */
    StartScreen start() {
        final StartScreen screen = Robolectric.buildActivity(StartScreen.class).setup().get();
        waitFor(() -> ((RecyclerView) screen.findViewById(R.id.moreappRecyclerView)).getChildCount() == 3);
        return screen;
    }

    /**
     * Gives the latest dialog only when it is a SweetAlertDialog that is still showing, else null.
     * So assertNull(sweetDialog()) also passes when an earlier dialog was dismissed or another
     * dialog type is on top.
     */
    static SweetAlertDialog sweetDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof SweetAlertDialog && dialog.isShowing() ? (SweetAlertDialog) dialog : null;
    }

    /**
     * Clicks the dialog library's confirm button, the same path a user's tap takes.
     */
    static void confirm(SweetAlertDialog dialog) {
        click(dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
    }

    @Test
    public void showsTheDeveloperAndTheAppListFromTheServerAndNoUpdate() {
        StartScreen screen = start();
        assertEquals("More by AZ Apps", ((TextView) screen.findViewById(R.id.txtdeveloper)).getText().toString());
        RecyclerView apps = screen.findViewById(R.id.moreappRecyclerView);
        assertEquals("Sticker Maker", ((TextView) apps.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("support@az-apps.example", AppUtils.developerEmail);
        assertNull(sweetDialog());
    }

    @Test
    public void aNewerVersionOnTheServerOffersAnUpdate() throws Exception {
        // Version 1.5 on the server brings up the update dialog, while the 1.0 used by the other
        // tests brings up none.
        server().data.getAsJsonObject("apps").getAsJsonObject("com.az.giffapp").addProperty("version", "1.5");
        try {
            start();
            assertEquals("Update Available", sweetDialog().getTitleText());
        } finally {
            server().data.getAsJsonObject("apps").getAsJsonObject("com.az.giffapp").addProperty("version", "1.0");
        }
    }

    @Test
    public void backOnceTheListHasLoadedAsksForFeedback() {
        StartScreen screen = start();
        screen.onBackPressed();
        idle(500);
        RecyclerView grid = screen.findViewById(R.id.recyclerviewMoreDialog);
        // The feedback dialog's grid repeats the three apps of the loaded list.
        assertEquals(3, grid.getAdapter().getItemCount());
        // Only the first item has spacing above it.
        int spacing = screen.getResources().getDimensionPixelSize(R.dimen._1sdp);
        assertEquals(spacing, grid.getLayoutManager().getTopDecorationHeight(grid.getChildAt(0)));
        assertEquals(0, grid.getLayoutManager().getTopDecorationHeight(grid.getChildAt(1)));
        // No dismisses the dialog, so its views leave the hierarchy, and the activity keeps
        // running.
        click(screen.findViewById(R.id.tvNo));
        waitFor(() -> screen.findViewById(R.id.tvNo) == null);
        assertFalse(screen.isFinishing());

        // A second back press shows the dialog again. Yes leads to a thank-you dialog, and
        // confirming it finishes the activity.
        screen.onBackPressed();
        idle(500);
        click(screen.findViewById(R.id.tvYes));
        SweetAlertDialog thanks = sweetDialog();
        assertEquals("Thank you!", thanks.getTitleText());
        confirm(thanks);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aThreePartOrMissingVersionOffersNoUpdate() throws Exception {
        // ours is this app's entry in the served apps object. A three-part version and a missing
        // one must both give no dialog.
        JsonObject ours = server().data.getAsJsonObject("apps").getAsJsonObject("com.az.giffapp");
        try {
            ours.addProperty("version", "1.0.1");
            start();
            assertNull(sweetDialog());
            // Each start() builds a new activity, which reads the JSON as edited at that moment.
            ours.remove("version");
            start();
            assertNull(sweetDialog());
        } finally {
            ours.addProperty("version", "1.0");
        }
    }

    @Test
    public void anUnknownPackageOrAnOlderVersionChangesNothingButBackStillAsks() throws Exception {
        JsonObject apps = server().data.getAsJsonObject("apps");
        JsonObject ours = apps.getAsJsonObject("com.az.giffapp");
        // 0.9 is older than the app, so no update dialog is expected.
        ours.addProperty("version", "0.9");
        start();
        assertNull(sweetDialog());

        // With this app's package removed, the screen still loads but the developer text stays
        // empty and the back dialog lists no apps.
        apps.remove("com.az.giffapp");
        try {
            // developerName is static and can keep a value from an earlier screen, so it is
            // emptied first. The assertions then show this load does not fill it.
            AppUtils.developerName = "";
            StartScreen screen = Robolectric.buildActivity(StartScreen.class).setup().get();
            // start() can't be used here, because the list never gets three rows; the test waits
            // for the reflected moreAppsData field instead.
            waitFor(() -> ReflectionHelpers.getField(screen, "moreAppsData") != null);
            assertEquals("", ((TextView) screen.findViewById(R.id.txtdeveloper)).getText().toString());
            assertEquals("", AppUtils.developerName);
            screen.onBackPressed();
            idle(500);
            assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recyclerviewMoreDialog)).getAdapter().getItemCount());
            assertFalse(screen.isFinishing());
        } finally {
            ours.addProperty("version", "1.0");
            apps.add("com.az.giffapp", ours);
        }
    }

    @Test
    public void withoutANetworkAsksForOneAndOkayCloses() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network is how the test makes the screen see no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        StartScreen screen = Robolectric.buildActivity(StartScreen.class).setup().get();
        SweetAlertDialog dialog = sweetDialog();
        assertEquals("Internet Require!", dialog.getTitleText());
        confirm(dialog);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theNativeAdFillsItsPlaceholder() {
        StartScreen screen = start();
        FrameLayout placeholder = screen.findViewById(R.id.fl_adplaceholder);
        // The ad view is the placeholder's first child. INVISIBLE for the body keeps its layout
        // space, while GONE for the icon drops it.
        UnifiedNativeAdView ad = (UnifiedNativeAdView) placeholder.getChildAt(0);
        assertEquals("Test ad", ((TextView) ad.getHeadlineView()).getText().toString());
        assertEquals(View.INVISIBLE, ad.getBodyView().getVisibility());
        assertEquals(View.GONE, ad.getIconView().getVisibility());
    }

    @Test
    public void backBeforeTheListFinishesStartOpensMainAndMoreAppsTheDeveloperPage() {
        // create() alone stops before start and resume, so the list has not loaded. Back at that
        // point finishes the activity instead of showing the feedback dialog.
        StartScreen screen = Robolectric.buildActivity(StartScreen.class).create().get();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());

        screen = start();
        // The start button opens MainActivity. The more-apps text opens the developer's store
        // page, whose URL is built from the developer name.
        click(screen.findViewById(R.id.lay_startapp));
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        click(screen.findViewById(R.id.txtmoreapp));
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/developer?id=AZ Apps", page.getData().toString());
    }

    /**
     * Reads the arguments two at a time as key and value, e.g. ("youtube_id", "abc") puts one
     * extra. Only create() runs, so the links are opened at creation.
     */
    static StartScreen open(String... extras) {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), StartScreen.class);
        for (int i = 0; i < extras.length; i += 2) {
            launch.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(StartScreen.class, launch).create().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns from the queue, so a later call sees
     * the next one or null.
     */
    static String opened(StartScreen screen) {
        return shadowOf(screen).getNextStartedActivity().getData().toString();
    }

    @Test
    public void aLaunchLinkOpensOnlyTheFirstNonEmptyOne() {
        // With all three extras set, only package_name is used, as a market details URI. The null
        // check shows that no second activity was started.
        StartScreen screen = open("package_name", "com.example.app", "browser_link", "https://example.com", "youtube_id", "abc");
        assertEquals("market://details?id=com.example.app", opened(screen));
        assertNull(shadowOf(screen).getNextStartedActivity());

        // An empty package_name is skipped, so browser_link comes next, then youtube_id, which
        // becomes a vnd.youtube URI.
        screen = open("package_name", "", "browser_link", "https://example.com", "youtube_id", "abc");
        assertEquals("https://example.com", opened(screen));
        assertNull(shadowOf(screen).getNextStartedActivity());

        assertEquals("vnd.youtube:abc", opened(open("youtube_id", "abc")));
    }

    @Test
    public void aLinkNothingHandlesFallsBackToTheWebStoreOrAToast() {
        // checkActivities(true) makes Robolectric fail to start any intent that no activity
        // resolves, so only the registered web intent can open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        // The market URI has no handler, so the screen falls back to the store's web details URL,
        // which the browser entry resolves.
        assertEquals(web.getData().toString(), opened(open("package_name", "com.example.app")));

        // A browser_link that nothing resolves ends in the toast instead.
        open("browser_link", "https://example.com");
        assertEquals("No application can handle this request. Please install a webbrowser", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAppLinkNothingOpensOrAMissingOneShowsAToast() throws Exception {
        JsonObject second = server().data.getAsJsonObject("apps").getAsJsonObject("com.az.giffapp")
                .getAsJsonArray("data").get(1).getAsJsonObject();
        // remove returns the old element, so finally can add the second app's applink back.
        JsonElement link = second.remove("applink");
        try {
            RecyclerView apps = start().findViewById(R.id.moreappRecyclerView);
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            // Row 0 toasts because under checkActivities no activity handles its link, and row 1
            // because it has no link.
            click(apps.getChildAt(0));
            assertEquals("No application can handle this request. Please install a webbrowser", ShadowToast.getTextOfLatestToast());
            // Clearing the toasts means the next assertion can pass only on a new toast.
            ShadowToast.reset();
            click(apps.getChildAt(1));
            assertEquals("No application can handle this request. Please install a webbrowser", ShadowToast.getTextOfLatestToast());
        } finally {
            second.add("applink", link);
        }
    }
}
