/*
 * Checks the ad setup and the label view. One test opens the search screen. It expects the
 * adaptive banner unit in the ad container and loading, and the app-wide interstitial loading,
 * with a log entry instead of an ad when it is shown. The others build a LabelView from attributes
 * and check its measured size and drawing order, and that its text and number are unchanged when
 * no attributes are given.
 */
package com.az.giffapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.az.giffapp.AppTestBase;
import com.az.giffapp.R;
import com.az.giffapp.activity.SearchActivity;
import com.az.giffapp.application.GIFApp;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest extends AppTestBase {

    @Test
    public void theBannerIsAddedAndLoadedAndTheInterstitialShowsNothingUnloaded() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        FrameLayout container = search.findViewById(R.id.ad_view_container);
        AdView banner = (AdView) container.getChildAt(1);
        assertEquals(search.getString(R.string.adaptive_banner_ad_unit_id), banner.getAdUnitId());
        assertTrue(banner.isLoading());

        AdManager ads = GIFApp.getInstance().adManager;
        assertEquals(search.getString(R.string.interstitial_full_screen), ads.interstitialAd.getAdUnitId());
        assertTrue(ads.interstitialAd.isLoading());
        // Shown while still loading, the interstitial only logs the failure message under the tag
        // msg.
        ads.showInterstitialAd();
        assertEquals("Failed to load InterstitialAd", ShadowLog.getLogsForTag("msg").get(0).msg);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLabelIsDrawnFromItsAttributesTextOverNumber() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.labelText, "NEW").addAttribute(R.attr.labelNum, "07")
                .addAttribute(R.attr.labelBackgroundColor, "#FFFF0000")
                .addAttribute(R.attr.labelTopPadding, "4px").addAttribute(R.attr.labelCenterPadding, "2px")
                .addAttribute(R.attr.labelBottomPadding, "3px").build();
        LabelView label = new LabelView(Robolectric.setupActivity(SearchActivity.class), attrs);
        label.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertTrue(label.textHeight > 0 && label.numberHeight > label.textHeight);
        // Height sums the three paddings and both text heights. E.g. textHeight 10 and
        // numberHeight 14 give 4+2+3+10+14 = 33, so width is 66 and height is (int)(33*1.414) =
        // 46.
        int height = (int) (4 + 2 + 3 + label.textHeight + label.numberHeight);
        assertEquals(2 * height, label.getMeasuredWidth());
        assertEquals((int) (height * Math.sqrt(2)), label.getMeasuredHeight());

        final List<String> drawn = new ArrayList<>();
        // This canvas records each path as its paint colour and each text as its string and
        // position instead of drawing it.
        label.draw(new Canvas(Bitmap.createBitmap(label.getMeasuredWidth(), label.getMeasuredHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint paint) {
                drawn.add(Integer.toHexString(paint.getColor()));
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text + " at " + x + "," + y);
            }
        });
        // Expected order is the red background path, then NEW with its baseline at top padding
        // plus text height, then the number below it after the centre padding. Both are at x =
        // height, half the measured width.
        assertEquals(List.of("ffff0000", "NEW at " + (float) height + "," + (4 + label.textHeight),
                "07 at " + (float) height + "," + (4 + label.textHeight + 2 + label.numberHeight)), drawn);
    }

    @Test
    public void aLabelWithoutTextOrNumberKeepsItsDefaults() {
        // An empty attribute set leaves the fields at their starting values, which the assertion
        // pins.
        LabelView label = new LabelView(Robolectric.setupActivity(SearchActivity.class), Robolectric.buildAttributeSet().build());
        assertEquals(Arrays.asList("Top", "01"), Arrays.asList(label.text, label.number));
    }
}
