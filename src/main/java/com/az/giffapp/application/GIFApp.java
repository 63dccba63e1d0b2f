/*
 * Process-wide holder reached through getInstance(), which is set in onCreate and is null before
 * that. gifData starts as an empty page, so its counts read 0 until it is replaced.
 */
package com.az.giffapp.application;

import android.app.Application;

import com.az.giffapp.pojo.category.Data;
import com.az.giffapp.pojo.gifs.MainPojoGIF;
import com.az.giffapp.utils.AdManager;

import java.util.List;

/**
 * The application: holds the ad manager, the loaded GIF categories and the latest GIF page.
 */
public class GIFApp extends Application {

    private static GIFApp instance;
    public AdManager adManager;
    public List<Data> categories;
    private MainPojoGIF gifData = new MainPojoGIF();

    public static GIFApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // One AdManager per process, created after the instance has been set.
        adManager = new AdManager(this);
    }

    public MainPojoGIF getGifData() {
        return gifData;
    }

    public void setGifData(MainPojoGIF gifData) {
        this.gifData = gifData;
    }
}
