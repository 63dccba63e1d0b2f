/*
 * Main screen with a toolbar, a navigation drawer, two tabs (GIF and Image) and a button that
 * opens the status saver. Drawer choices arrive through onItemClick and go to showCategory, which
 * replaces the content with a GifListFragment, pushes a back-stack entry named after the category
 * and sets the toolbar title to match; onBackPressed reads the top entry's name back to restore
 * the title. Drawer positions index the category list stored on the application object, so the
 * drawer adapter and that list must stay in step. On Android M and later the status button first
 * checks storage read and write permission, and onRequestPermissionsResult opens the saver once
 * both are granted.
 */
package com.az.giffapp.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.az.giffapp.R;
import com.az.giffapp.application.GIFApp;
import com.az.giffapp.utils.AppUtils;
import com.az.status.saver.Activity.StatusDownloaderMainActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements FragmentDrawer.DrawerItemListener {

    private Toolbar toolbar;
    private FragmentDrawer drawerFragment;
    GifListFragment gifFragment;
    ViewPager viewPager;
    TabLayout tabLayout;
    ViewPagerAdapter pagerAdapter;
    CardView statusButton;

    /**
     * Tab order follows addFragment order, GIF first and Image second, and the tab titles come
     * from the same calls.
     */
    private void setupViewPager(ViewPager viewPager) {
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new CategoriesFragment(), "GIF");
        pagerAdapter.addFragment(new ImageFragment(), "Image");
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * For "gif" the title comes from the shared category list at position, so position must be a
     * valid index into it; for other types categoryName supplies the title and position is unused.
     */
    public void showCategory(int position, String type, Integer categoryId, String categoryName) {
        gifFragment = new GifListFragment();
        Bundle args = new Bundle();
        // putInt unboxes categoryId, so callers must pass a non-null id.
        args.putInt("cat_id", categoryId);
        args.putString("type", type);
        gifFragment.setArguments(args);
        if (gifFragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container_body, gifFragment);
            if (type.equals("gif")) {
                // The entry's name is what onBackPressed later restores as the title, so it is set
                // to the same text as the toolbar title below.
                fragmentTransaction.addToBackStack(GIFApp.getInstance().categories.get(position).getCategoryName());
            } else {
                fragmentTransaction.addToBackStack(categoryName);
            }
            fragmentTransaction.commit();
        }
        if (type.equals("gif")) {
            getSupportActionBar().setTitle(GIFApp.getInstance().categories.get(position).getCategoryName());
        } else {
            getSupportActionBar().setTitle(categoryName);
        }
        // Each category opened also requests an interstitial ad.
        GIFApp.getInstance().adManager.showInterstitialAd();
    }

    @Override
    public void onItemClick(View view, int position) {
        // This call passes type "gif", so the title comes from the list and the empty name is not
        // used; the id is read from the list at the tapped position.
        showCategory(position, "gif", GIFApp.getInstance().categories.get(position).getId(), "");
    }

    @Override
    public void onBackPressed() {
        // The super call pops the top entry first, so the count and name read below describe what
        // remains; with two category entries one is popped and the title becomes the other's name,
        // and with none left it falls back to the app name.
        super.onBackPressed();
        ActionBar ab = getSupportActionBar();
        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            ab.setTitle(getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName());
        } else {
            ab.setTitle(getResources().getString(R.string.app_name));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        statusButton = findViewById(R.id.btn_status);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        drawerFragment = (FragmentDrawer)
                getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        // Must follow setContentView because setupDrawer finds the drawer view in the activity
        // layout.
        drawerFragment.setupDrawer(R.id.fragment_navigation_drawer, findViewById(R.id.drawer_layout), toolbar);
        // The activity receives drawer taps and opens the chosen category.
        drawerFragment.setItemClickListener(this);
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        // Tabs are built from the pager adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
        statusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runtime permission checks exist only from Android M (API 23); on older versions
                // storage is granted at install, so the saver opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int readPermission = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    int writePermission = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (readPermission == PackageManager.PERMISSION_DENIED
                            || writePermission == PackageManager.PERMISSION_DENIED) {
                        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        // Request code 1 is matched in onRequestPermissionsResult, which opens the
                        // saver on success.
                        requestPermissions(permissions, 1);
                    } else {
                        startActivity(new Intent(MainActivity.this, StatusDownloaderMainActivity.class));
                    }
                } else {
                    startActivity(new Intent(MainActivity.this, StatusDownloaderMainActivity.class));
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_moreapp) {
            // Opens the developer's store page; if no app can handle the link, a toast is shown
            // instead.
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=" + AppUtils.developerName);
            Intent in = new Intent(Intent.ACTION_VIEW, uri);

            try {
                startActivity(in);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
            return true;
        }

        if (id == R.id.action_rateapp) {
            // Links to this app's store page by its package name.
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(rateIntent);
            return true;
        }

        if (id == R.id.action_suggestion) {
            Intent mailto = new Intent(Intent.ACTION_SENDTO);
            // Builds a mailto URI with the address, subject and empty body each URL-encoded, then
            // lets the user pick a mail app through a chooser.
            String url = "mailto:" + Uri.encode(AppUtils.developerEmail) + "?subject=" + Uri.encode("Suggestion for app") + "&body=" + Uri.encode("");
            mailto.setData(Uri.parse(url));
            Intent chooser = Intent.createChooser(mailto, "Send mail...");
            startActivity(chooser);
            return true;
        }

        // This branch has no early return, so control goes on to the super call after the page
        // opens.
        if (id == R.id.privacypolicy) {
            Uri uri = Uri.parse(AppUtils.privacyPolicyUrl);
            Intent in = new Intent(Intent.ACTION_VIEW, uri);

            try {
                startActivity(in);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find Please try again.", Toast.LENGTH_LONG).show();
            }

        }

        if (id == R.id.action_search) {
            // Search opens in its own activity and an interstitial ad is requested at the same
            // time.
            startActivity(new Intent(MainActivity.this, SearchActivity.class));
            GIFApp.getInstance().adManager.showInterstitialAd();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // Results come in request order, read first and write second; the saver opens only
            // when both are granted.
            if (grantResults.length == 2 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(MainActivity.this, StatusDownloaderMainActivity.class));
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                    || shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                String[] permissions1 = {Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // A denial asks again while the system can still ask, so a user who keeps refusing
                // is prompted until the system stops asking.
                requestPermissions(permissions1, 1);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Pager adapter backed by two parallel lists; addFragment appends to both, so one position
     * indexes a fragment and its title.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance added in setupViewPager for this position.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);

        }
    }

}
