package com.az.giffapp.activity;

import com.az.giffapp.application.GIFApp;
import com.az.giffapp.pojo.gifs.Data;
import com.az.giffapp.pojo.gifs.MainPojoGIF;
import com.az.giffapp.utils.AppUtils;

import g.d_2;
import g.l;

import java.util.ArrayList;
import java.util.List;

/**
 * Response handler for GIF pages; appends results to the shared list and notifies the fragment's
 * adapter.
 */
class GifCallback implements d_2<MainPojoGIF> {
    final GifListFragment fragment;
    final int categoryId;

    GifCallback(GifListFragment fragment, int categoryId) {
        this.fragment = fragment;
        this.categoryId = categoryId;
    }

    @Override
    public void a(g.b_2<MainPojoGIF> call, l<MainPojoGIF> response) {
        if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
            fragment.loadingDialog.dismiss();
        }
        MainPojoGIF gifData = response.a();
        // The latest page is also stored on the app instance, replacing the previous one.
        GIFApp.getInstance().setGifData(gifData);

        List<Data> statusDatum = new ArrayList<>();
        if (fragment.gifAdapter != null) {
            AppUtils.previousItemCount = GifListFragment.loadedItems.size();
            AppUtils.newItemCount = response.a().getData().size();
            GifListFragment.loadedItems.addAll(response.a().getData());
            fragment.gifAdapter.g();
        } else {
            statusDatum = response.a().getData();
            AppUtils.previousItemCount = GifListFragment.loadedItems.size();
            AppUtils.newItemCount = statusDatum.size();
            GifListFragment.loadedItems.addAll(statusDatum);
            // Reached only when gifAdapter is null, so setting the listener throws here.
            fragment.gifAdapter.setEndListener(new GifPageListener(this));
        }
    }

    @Override
    public void b(g.b_2<MainPojoGIF> call, Throwable t) {
        if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
            fragment.loadingDialog.dismiss();
        }
    }
}
