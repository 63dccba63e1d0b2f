/*
 * Handles one page of the GIF list for GifListFragment. It dismisses the fragment's loading
 * dialog, stores the page on the app instance, records item counts in AppUtils and appends the
 * items to the shared static list. When the fragment's adapter exists, it also refreshes the
 * adapter and gives it a GifPageListener holding this callback, whose fragment and category id
 * drive the next page request.
 */
package com.az.giffapp.activity;

import com.az.giffapp.application.GIFApp;
import com.az.giffapp.pojo.gifs.Data;
import com.az.giffapp.pojo.gifs.MainPojoGIF;
import com.az.giffapp.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

class GifCallback implements Callback<MainPojoGIF> {
    final GifListFragment fragment;
    final int categoryId;

    GifCallback(GifListFragment fragment, int categoryId) {
        this.fragment = fragment;
        this.categoryId = categoryId;
    }

    @Override
    public void onResponse(Call<MainPojoGIF> call, Response<MainPojoGIF> response) {
        if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
            fragment.loadingDialog.dismiss();
        }
        MainPojoGIF gifData = response.body();
        // An error status gives no page, and ends the load as a failure does.
        if (gifData == null) {
            return;
        }
        GIFApp.getInstance().setGifData(gifData);

        List<Data> gifs = new ArrayList<>();
        if (fragment.gifAdapter != null) {
            // Counts are taken before appending: with 20 items loaded and a 20-item page,
            // previousItemCount is 20 and newItemCount is 20.
            AppUtils.previousItemCount = GifListFragment.loadedItems.size();
            AppUtils.newItemCount = response.body().getData().size();
            GifListFragment.loadedItems.addAll(response.body().getData());
            fragment.gifAdapter.notifyDataSetChanged();
            fragment.gifAdapter.setEndListener(new GifPageListener(this));
        } else {
            // Without an adapter the items are only appended and no end listener is set, so no
            // further page is requested from here.
            gifs = response.body().getData();
            AppUtils.previousItemCount = GifListFragment.loadedItems.size();
            AppUtils.newItemCount = gifs.size();
            GifListFragment.loadedItems.addAll(gifs);
        }
    }

    @Override
    public void onFailure(Call<MainPojoGIF> call, Throwable t) {
        if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
            fragment.loadingDialog.dismiss();
        }
    }
}
