package com.az.giffapp;

import static com.az.giffapp.Screens.click;
import static com.az.giffapp.Screens.idle;
import static com.az.giffapp.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.az.giffapp.activity.MainActivity;
import com.az.giffapp.activity.StartScreen;
import com.az.giffapp.utils.AppUtils;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Before
    public void setUp() throws Exception {
        Screens.server();
    }

    StartScreen start() {
        final StartScreen screen = Robolectric.buildActivity(StartScreen.class).setup().get();
        waitFor(() -> ((RecyclerView) screen.findViewById(R.id.moreappRecyclerView)).getChildCount() == 3);
        return screen;
    }

    static SweetAlertDialog sweetDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof SweetAlertDialog && dialog.isShowing() ? (SweetAlertDialog) dialog : null;
    }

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
        Screens.server().data.getAsJsonObject("apps").getAsJsonObject("com.az.giffapp").addProperty("version", "1.5");
        try {
            start();
            assertEquals("Update Available", sweetDialog().getTitleText());
        } finally {
            Screens.server().data.getAsJsonObject("apps").getAsJsonObject("com.az.giffapp").addProperty("version", "1.0");
        }
    }

    @Test
    public void backOnceTheListHasLoadedAsksForFeedback() {
        StartScreen screen = start();
        screen.onBackPressed();
        idle(500);
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.recyclerviewMoreDialog)).getAdapter().getItemCount());
        click(screen.findViewById(R.id.tvNo));
        waitFor(() -> screen.findViewById(R.id.tvNo) == null);
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        idle(500);
        click(screen.findViewById(R.id.tvYes));
        SweetAlertDialog thanks = sweetDialog();
        assertEquals("Thank you!", thanks.getTitleText());
        confirm(thanks);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutANetworkAsksForOneAndOkayCloses() {
        Context context = RuntimeEnvironment.getApplication();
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
        UnifiedNativeAdView ad = (UnifiedNativeAdView) placeholder.getChildAt(0);
        assertEquals("Test ad", ((TextView) ad.getHeadlineView()).getText().toString());
        assertEquals(View.INVISIBLE, ad.getBodyView().getVisibility());
        assertEquals(View.GONE, ad.getIconView().getVisibility());
    }

    @Test
    public void backBeforeTheListFinishesStartOpensMainAndMoreAppsTheDeveloperPage() {
        StartScreen screen = Robolectric.buildActivity(StartScreen.class).create().get();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());

        screen = start();
        click(screen.findViewById(R.id.lay_startapp));
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        click(screen.findViewById(R.id.txtmoreapp));
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/developer?id=AZ Apps", page.getData().toString());
    }
}
