/*
 * Main status-saver screen: a toolbar with a back arrow, a media pager with linked tabs and a
 * triangle indicator, and a boom menu whose buttons open the saved gallery, share the app's store
 * link or show an about dialog. onCreate builds the pager, then one button builder per menu piece
 * from the icon and title lists that populateItems fills, and finally links the tabs. Leaving by
 * back or by the toolbar's home item plays a slide-out transition.
 */
package com.az.status.saver.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.ui.MediaPagerAdapter;
import com.az.giffapp.R;
import com.az.giffapp.utils.AppUtils;
import com.az.status.saver.Models.ListenableTabLayout;
import com.az.status.saver.Models.TabHelper;
import com.nightonke.boommenu.BoomMenuButton;
import com.nightonke.boommenu.BoomButtons.OnBMClickListener;
import com.nightonke.boommenu.BoomButtons.TextInsideCircleButton;
import com.nightonke.boommenu.Util;

import java.util.ArrayList;

public class StatusDownloaderMainActivity extends AppCompatActivity {

    private ListenableTabLayout tabLayout;
    private ViewPager viewPager;
    private MediaPagerAdapter pagerAdapter;
    Toolbar mainToolbar;
    TextView titleView;
    private BoomMenuButton boomMenu;
    /**
     * Parallel lists: index i of each describes boom button i, so both must be filled in the same
     * order.
     */
    ArrayList<Integer> iconIds;
    ArrayList<String> titles;

    /**
     * Requires both lists to exist; onCreate creates them just before calling this.
     */
    private void populateItems() {
        iconIds.add(R.drawable.ss_ic_image_black_24dp);
        iconIds.add(R.drawable.ss_ic_share_black_24dp);
        iconIds.add(R.drawable.ss_ic_error_outline_black_24dp);

        titles.add("Saved Gallery");
        titles.add("Share this App");
        titles.add("About Us");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs right after the activity finishes, so this slide animation replaces the default
        // exit one.
        overridePendingTransition(R.anim.ss_right_in, R.anim.ss_right_out);
        
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ss_m_activity);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        mainToolbar = findViewById(R.id.main_page_toolbar);
        titleView = findViewById(R.id.txt_title);
        setSupportActionBar(mainToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ss_ic_action_back1));

        }

        titleView.setText("Status saver");

        // The about dialog is shown from the menu's third item.
        Dialog dialogAbout = new Dialog(StatusDownloaderMainActivity.this);

        viewPager = findViewById(R.id.viewPager);
        View triangle = findViewById(R.id.triangle);


        pagerAdapter = new MediaPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        boomMenu = findViewById(R.id.bmb);

        iconIds = new ArrayList<>();
        titles = new ArrayList<>();

        populateItems();
        // The piece count comes from the menu's layout configuration and must not exceed the three
        // entries populateItems adds, since both lists are indexed by i.
        for (int i = 0; i < boomMenu.getPiecePlaceEnum().pieceNumber(); i++) {
            TextInsideCircleButton.Builder builder = new TextInsideCircleButton.Builder();
            builder.normalImageRes(iconIds.get(i));
            // Sets the icon bounds, with the right and bottom converted from 50 dp to pixels.
            Rect rect = new Rect(20, 15, Util.dp2px(50.0F), Util.dp2px(50.0F));
            builder.imageRect(rect);
            builder.j(true);
            builder.normalText(titles.get(i));
            builder.typeface(Typeface.DEFAULT_BOLD);
            builder.textSize(22);
            builder.listener(new OnBMClickListener() {

                @Override
                public void onBoomButtonClick(int i) {

                    if (i == 0) {

                        Intent galleryIntent = new Intent(getApplicationContext(), SavedGallery.class);
                        // Animates with the boom menu as the shared element, under the transition
                        // name passed here.
                        ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation
                                (StatusDownloaderMainActivity.this, boomMenu, "fabTrans1");
                        startActivity(galleryIntent, activityOptionsCompat.toBundle());

                    } else if (i == 1) {

                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        // The message ends with a store page address built from this app's package
                        // name.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "Download WhatsApp Status Saver using https://play.google.com/store/apps/details?id=" + getPackageName());
                        startActivity(Intent.createChooser(shareIntent, "Share via"));
                    } else if (i == 2) {

                        // A new TextView is built on each click and replaces the dialog's previous
                        // content; the developer name and email come from the AppUtils static
                        // fields, which are blank unless set elsewhere.
                        TextView about = new TextView(StatusDownloaderMainActivity.this);
                        about.setPadding(48, 48, 48, 48);
                        about.setText(getString(R.string.app_name) + "\n" + AppUtils.developerName + "\n" + AppUtils.developerEmail);
                        dialogAbout.setContentView(about);
                        dialogAbout.show();
                    }

                }
            });
            boomMenu.addBuilder(builder);
        }

        tabLayout = findViewById(R.id.main_tabs);
        tabLayout.setupWithViewPager(viewPager);
        TabHelper.setupTriangle(tabLayout, triangle);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Always returns true, so every item counts as handled, whether or not it is the home
        // button.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();

    }
}
