/*
 * Screen that shows saved media in tabs. It sets the toolbar title, attaches a gallery pager
 * adapter to the view pager and links the tab layout to that pager. TabHelper then ties the
 * triangle view to the tab layout.
 */
package com.az.status.saver.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.ui.saver.pager.gallery.GalleryPagerAdapter;
import com.az.giffapp.R;
import com.az.status.saver.Models.ListenableTabLayout;
import com.az.status.saver.Models.TabHelper;

public class SavedGallery extends AppCompatActivity {

    private Toolbar toolbar;
    private ListenableTabLayout tabLayout;
    private ViewPager viewPager;
    private GalleryPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ss_activity_saved_gallery);
        toolbar = findViewById(R.id.saved_gallery_toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar ran on the line above.
        getSupportActionBar().setTitle("Saved Gallery");

        viewPager = findViewById(R.id.saved_gallery_viewPager);
        View triangle = findViewById(R.id.triangle);


        pagerAdapter = new GalleryPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout = findViewById(R.id.saved_gallery_tabs);
        // The tabs take their titles from the adapter set just above.
        tabLayout.setupWithViewPager(viewPager);
        TabHelper.setupTriangle(tabLayout,triangle);
    }
}
