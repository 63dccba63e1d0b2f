package app.ui;

import b.k.a.d_2;
import b.k.a.i;
import b.k.a.m;

import app.ui.fragments.PicturesFragment;
import app.ui.fragments.VideosFragment;

public class MediaPagerAdapter extends m {
    public MediaPagerAdapter(i fm) {
        super(fm);
    }

    @Override
    public d_2 t(int position) {
        switch (position) {
            case 0:
                return new PicturesFragment();
            case 1:
                return new VideosFragment();
        }
        return null;
    }

    @Override
    public int d() {
        return 2;
    }

    @Override
    public CharSequence f(int position) {
        switch (position) {
            case 0:
                return "PICTURES";
            case 1:
                return "VIDEOS";
        }
        return null;
    }
}
