/*
 * Supplies two tabs, pictures and then videos. Each tab is a new fragment pointed at the saved
 * folder through the "folder" argument, so both tabs only display saved files and taps save
 * nothing.
 */
package app.ui.saver.pager.gallery;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui.fragments.PicturesFragment;
import app.ui.fragments.VideosFragment;

/**
 * The saved gallery's tabs: the saved pictures and videos.
 */
public class GalleryPagerAdapter extends FragmentPagerAdapter {
    public GalleryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Every position other than 0 gives the videos tab, and getCount limits positions to 0 and
        // 1.
        Fragment fragment = position == 0 ? new PicturesFragment() : new VideosFragment();
        Bundle args = new Bundle();
        args.putString("folder", PicturesFragment.savedFolder().getAbsolutePath());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "PICTURES" : "VIDEOS";
    }
}
