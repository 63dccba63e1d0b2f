/*
 * Requests the next GIF page when the adapter reports the list end, bumping the fragment's page
 * and loading without resetting the list.
 */
package com.az.giffapp.activity;

import app.adapter.ShareGifAdapter;

class GifPageListener implements ShareGifAdapter.ScrollEndListener {
    final GifCallback callback;

    GifPageListener(GifCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onScrollEnd() {
        callback.fragment.page++;
        callback.fragment.loadGifs(callback.categoryId, false);
    }
}
