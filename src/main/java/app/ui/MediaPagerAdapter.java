/*
 * Supplies a two-page view pager: position 0 is a pictures fragment titled PICTURES and position 1
 * a videos fragment titled VIDEOS.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui.fragments.PicturesFragment;
import app.ui.fragments.VideosFragment;

public class MediaPagerAdapter extends FragmentPagerAdapter {
    public MediaPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new PicturesFragment();
            case 1:
                return new VideosFragment();
        }
        // Positions other than 0 and 1 get null. This is never reached while getCount stays at 2.
        return null;
    }

    @Override
    public int getCount() {
        // This count must match the cases in getItem and getPageTitle.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "PICTURES";
            case 1:
                return "VIDEOS";
        }
        return null;
    }
}
